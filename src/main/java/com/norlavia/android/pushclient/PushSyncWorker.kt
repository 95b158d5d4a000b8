/*
 * Runs one push sync in the background: it takes the sync component from the injected scope, logs
 * the start, and calls the syncer with its params. True gives success and false gives failure,
 * while any thrown error is reported and also gives failure.
 */
package com.norlavia.android.pushclient

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norlavia.inject.ScopeInjector

@Keep
class PushSyncWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val scope: PushClientScope = ScopeInjector.get(PushClientScope::class.java)
        val component = scope.syncComponent

        component.log("[SYNC] Starting bg-task from GcmNetwork-task.")

        return try {
            if (component.syncer.sync(component.params)) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Throwable) {
            scope.exceptionListener.report(e)
            Result.failure()
        }

    }

    companion object {
        val TAG: String = PushSyncWorker::class.java.name
    }
}
