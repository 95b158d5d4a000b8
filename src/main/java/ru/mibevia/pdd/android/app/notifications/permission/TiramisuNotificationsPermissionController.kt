/*
 * Requests the POST_NOTIFICATIONS permission on every resume while notifications are reported
 * disabled. The controller subscribes itself to the given lifecycle during construction.
 */
package ru.mibevia.pdd.android.app.notifications.permission

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.holder.ComponentHolder
import com.norlavia.android.alrevio.notification.AlrevioNotificationManager

class TiramisuNotificationsPermissionController(
    lifecycle: Lifecycle,
    permissionRequestFactory: ComponentHolder,
    private val alrevioNotificationManager: AlrevioNotificationManager
):  DefaultLifecycleObserver{
    /**
     * Created once, and field initializers run before the init block registers the observer, so
     * the request exists by the first onResume.
     */
    private val permissionRequest = permissionRequestFactory.request(android.Manifest.permission.POST_NOTIFICATIONS)

    init {
        lifecycle.addObserver(this)
    }

    private fun requestPermissionIfNeeded(){
        // Evaluated on each resume, so the request repeats on every resume until notifications are
        // enabled.
        if (!alrevioNotificationManager.imageLoader.areNotificationsEnabled()){
            permissionRequest.request()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        requestPermissionIfNeeded()
    }
}
