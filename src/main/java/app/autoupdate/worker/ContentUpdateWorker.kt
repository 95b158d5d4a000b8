/*
 * Runs a content update. It marks the notification and stored status as downloading, then
 * downloads papers for the fetched version and rules for the downloaded version, saving progress
 * after each step so a rerun skips finished steps. It then deletes the downloaded version from
 * storage and stores the fetched one, clears both progress states, reports success and tracks the
 * elapsed time. Any exception marks the notification and status as failed and is rethrown. Only
 * exceptions other than cancellation and HTTP errors go to the error reporter.
 */
package app.autoupdate.worker

import android.os.SystemClock
import androidx.work.ListenableWorker
import analytics.TrainingResultAnalytics
import contentupdate.ContentUpdateInternalState
import contentupdate.ContentUpdateStateStore
import com.norlavia.android.httpbox.exception.HttpException
import app.version.model.DatabaseVersion
import app.di2.ErrorReporter
import app.analytics2.AnalyticsEvent
import java.util.concurrent.CancellationException
import app.sync.LearningToolbarWidget
import app.autoupdate.papers.AutoUpdateController
import cookies.CookieStore
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState as UpdateStatus
import tasks.TaskState
import versions.DownloadedDbVersionStorage
import versions.FetchedVersionStorage
import worker.Worker

internal class ContentUpdateWorker(
    private val workerStateStorage: ContentUpdateStateStore,
    private val fetchedVersionStorage: FetchedVersionStorage,
    private val downloadedDbVersionStorage: DownloadedDbVersionStorage,
    private val paperRepository: AutoUpdateController,
    private val rulesRepository: CookieStore,
    private val exceptionListener: ErrorReporter,
    private val notificationsController: LearningToolbarWidget,
    private val stateStorage: ContentUpdateStatusStorage,
    private val analyticsController: TrainingResultAnalytics
) : Worker {

    /**
     * Set at the start of each performUpdate run and read at its end. Uptime does not count deep
     * sleep.
     */
    private var startTimeMillis: Long = 0L

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            performUpdate()
        } catch (error: CancellationException) {
            notificationsController.updateNotification(TaskState.FAILED)
            stateStorage.setStatus(UpdateStatus.FAILURE)
            throw error
        } catch (error: HttpException) {
            notificationsController.updateNotification(TaskState.FAILED)
            stateStorage.setStatus(UpdateStatus.FAILURE)
            throw error
        } catch (error: Exception) {
            notificationsController.updateNotification(TaskState.FAILED)
            stateStorage.setStatus(UpdateStatus.FAILURE)
            exceptionListener.reportError(error)
            throw error
        }
    }

    suspend fun performUpdate(): ListenableWorker.Result {
        startTimeMillis = SystemClock.uptimeMillis()
        notificationsController.updateNotification(TaskState.DOWNLOADING)
        stateStorage.setStatus(UpdateStatus.DOWNLOADING)
        // The fetched version drives the papers step and the downloaded version drives the rules
        // step. A null value skips its step.
        val version = fetchedVersionStorage.version
        val downloadedVersion = fetchedVersionStorage.downloadedVersion
        syncVersionStates(getFullWorkerState(version, downloadedVersion))

        // Runs only after both downloads have finished, so a failed download leaves the version
        // records untouched.
        if (downloadedVersion != null) {
            downloadedDbVersionStorage.deleteVersion(downloadedVersion)
        }
        if (version != null) {
            downloadedDbVersionStorage.storeVersion(version)
        }

        // Clearing the saved progress makes the next run build fresh states instead of resuming
        // this one.
        workerStateStorage.setPapersState(null)
        workerStateStorage.setRulesState(null)
        notificationsController.updateNotification(TaskState.SUCCESS)
        stateStorage.setStatus(UpdateStatus.SUCCESS)
        // For example, a start at 10,000 ms and an end at 12,500 ms is tracked as the string
        // "2500".
        val duration = SystemClock.uptimeMillis() - startTimeMillis
        analyticsController.analyticsContainer.track(
            AnalyticsEvent(
                R.string.content_autoupdate_database_update_category,
                R.string.content_autoupdate_content_update_rate_action,
                null, null, null, null, duration.toString(), null, null, null, 0xCBC
            )
        )
        return ListenableWorker.Result.success()
    }

    // A stored state is reused only while it belongs to the same version; otherwise a fresh one is saved.
    private fun getFullWorkerState(
        version: DatabaseVersion?,
        downloadedVersion: DatabaseVersion?
    ): FullWorkerState {
        // For example, suppose the stored state has version 5 and is loaded. If the fetched
        // version is also 5, that state is reused and papers are skipped. If the fetched version
        // is 6, a new unloaded state for 6 is saved.
        var papersState = version?.let { databaseVersion ->
            workerStateStorage.getPapersState()?.takeIf { it.version.version == databaseVersion.version }
                ?: ContentUpdateInternalState(databaseVersion, false)
                    .also { workerStateStorage.setPapersState(it) }
        }

        var rulesState = downloadedVersion?.let { databaseVersion ->
            workerStateStorage.getRulesState()?.takeIf { it.version.version == databaseVersion.version }
                ?: ContentUpdateInternalState(databaseVersion, false)
                    .also { workerStateStorage.setRulesState(it) }
        }

        return FullWorkerState(papersState, rulesState)
    }

    // Papers are downloaded first, then rules; each finished step is persisted so an interrupted run can resume.
    suspend fun syncVersionStates(workerState: FullWorkerState) {
        var currentState = workerState
        // Papers always go before rules. The loop returns once each state is null or loaded, so it
        // downloads at most twice.
        while (true) {
            val papersState = currentState.papers
            if (papersState != null && !papersState.isLoaded) {
                downloadPapers(papersState.version)
                // The loaded state is saved only after the download returns. A failure
                // mid-download leaves the step unloaded, so the next run repeats it.
                currentState = FullWorkerState(
                    ContentUpdateInternalState.markLoaded(papersState),
                    currentState.rules
                ).also { workerStateStorage.setPapersState(it.papers) }
            } else {
                val rulesState = currentState.rules
                if (rulesState != null && !rulesState.isLoaded) {
                    downloadRules(rulesState.version)
                    currentState = FullWorkerState(
                        currentState.papers,
                        ContentUpdateInternalState.markLoaded(rulesState)
                    ).also { workerStateStorage.setRulesState(it.rules) }
                } else {
                    return
                }
            }
        }
    }

    private suspend fun downloadRules(databaseVersion: DatabaseVersion) {
        rulesRepository.download(databaseVersion.version)
    }

    private suspend fun downloadPapers(databaseVersion: DatabaseVersion) {
        paperRepository.download(databaseVersion.version)
    }
}
