package worker

import androidx.work.ListenableWorker

/**
 * Work that an injected coroutine worker hands its run to.
 */
interface Worker {
    suspend fun doWork(): ListenableWorker.Result
}
