/*
 * Warns the user about low free storage and sends them to a system settings screen. On each
 * resume, the available byte count is compared with a configured threshold, and the warning widget
 * is shown or hidden. The widget's action button tries memory settings first, then general
 * settings, then shows a toast. An analytics event is logged for each step that succeeds.
 */
package ru.mibevia.pdd.android.app.dashboard.storage

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import config.AppConfig
import ru.mibevia.pdd.android.app.R
import storagewarning.AvailableStorageRepository
import storagewarning.StorageWarningRouter
import storagewarning.StorageWarningWidget
import toasts.Toaster
import tracking.AnalyticsTracker

class StorageWarningController(
        private val storageWarningWidget: StorageWarningWidget,
        private val storageWarningRouter: StorageWarningRouter,
        private val availableStorageRepository: AvailableStorageRepository,
        private val toaster: Toaster,
        private val analytics: AnalyticsTracker,
        private val appConfig: AppConfig,
        lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    init {
        // Each fallback runs only when the previous router call throws.
        storageWarningWidget.setOnActionClick {
            try {
                storageWarningRouter.openMemorySettings()
                // Logging comes after the router call, so the label is recorded only when memory
                // settings opened without an exception.
                analytics.logEvent(
                    R.string.ga_dashboard,
                    R.string.storage_warning_event,
                    R.string.storage_warning_settings_memory_label
                )
            } catch (e: Exception) {
                openStorageSettings()
            }
        }
        lifecycle.addObserver(this)
    }

    private fun openStorageSettings() {
        try {
            storageWarningRouter.openSettings()
            analytics.logEvent(
                R.string.ga_dashboard,
                R.string.storage_warning_event,
                R.string.storage_warning_settings_label
            )
        } catch (e: Exception) {
            // This is the last fallback and is reached only when both settings screens fail to
            // open.
            toaster.show(R.string.storage_warning_no_app)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // If the repository returns null, the method returns early and the widget keeps whatever
        // state it had.
        val availableBytes = availableStorageRepository.getAvailableBytes() ?: return
        // The comparison is strict. With a threshold of 500 and exactly 500 bytes free, the
        // warning is shown.
        if (availableBytes > appConfig.getLowStorageThreshold()) {
            storageWarningWidget.hide()
        } else {
            storageWarningWidget.show()
            // The show event is logged on every resume while storage stays low, not just the first
            // time.
            analytics.logEvent(
                R.string.ga_dashboard,
                R.string.storage_warning_event,
                R.string.storage_warning_show_label
            )
        }
    }
}
