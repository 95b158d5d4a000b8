/*
 * Checks for newer content on every resume by launching a version fetch task through the async
 * interactor. When the registered result handler fires, it compares the fetched paper and rules
 * versions against the installed and the used versions. The update callback fires when either
 * content kind is newer than both.
 */
package ru.mibevia.pdd.content.autoupdate.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import asynctask.forTask
import drom.async.coroutine.lifecycle.AsyncUiInteractor
import app.version.model.ContentVersions
import versionrepository.VersionsRepository
import versionstorage.LoadedVersionsStorage
import versionstorage.UsedVersionsStorage
import versiontask.FetchVersionsTask

class FetchVersionsController(
    lifecycle: Lifecycle,
    private val interactor: AsyncUiInteractor,
    private val usedVersionsStorage: UsedVersionsStorage,
    private val loadedVersionsStorage: LoadedVersionsStorage,
    private val versionsRepository: VersionsRepository
) : DefaultLifecycleObserver {

    private var updateNeededCallback: (() -> Unit)? = null

    init {
        // The result handler is registered once here, before any launch in onResume, so every
        // fetch result is routed to checkForUpdates.
        interactor
            .forTask(FetchVersionsTask::class)
            .onResult { _, actualVersions -> checkForUpdates(actualVersions) }
            .register()

        lifecycle.addObserver(this)
    }

    fun setUpdateNeededCallback(updateNeededCallback: (() -> Unit)?) {
        this.updateNeededCallback = updateNeededCallback
    }

    override fun onResume(owner: LifecycleOwner) {
        interactor.launch(FetchVersionsTask(versionsRepository))
    }

    private fun checkForUpdates(actualVersions: ContentVersions) {

        val currPdp = actualVersions.paperDatabaseVersion
        val currRdp = actualVersions.rulesDatabaseVersion

        if (currPdp != null || currRdp != null) {

            // A missing version counts as -1, so any fetched version of 0 or more beats an absent
            // installed or used one.
            val actualPdpVersion = actualVersions.paperDatabaseVersion?.version ?: -1L
            val actualRdpVersion = actualVersions.rulesDatabaseVersion?.version ?: -1L

            val installedPdpVersion = loadedVersionsStorage.loadedPaperVersion()?.version ?: -1L
            val installedRdpVersion = loadedVersionsStorage.loadedRulesVersion()?.version ?: -1L

            val storagedPdpVersion = usedVersionsStorage.usedPaperVersion()?.version ?: -1L
            val storagedRdpVersion = usedVersionsStorage.usedRulesVersion()?.version ?: -1L

            // if we have a new versions than installed one and than previously known version
            if (actualPdpVersion > installedPdpVersion && actualPdpVersion > storagedPdpVersion
                || actualRdpVersion > installedRdpVersion && actualRdpVersion > storagedRdpVersion) {
                // Example: paper fetched 5, loaded 4, used 5 gives no update since 5 is not above
                // 5; rules fetched 7, loaded 6, used 6 gives one. && binds tighter than ||, so
                // each kind is checked as a pair.
                updateNeededCallback?.invoke()
            }
        }
    }
}
