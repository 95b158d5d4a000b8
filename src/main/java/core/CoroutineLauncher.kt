package core

import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tracking.CoroutineTracker
import tracking.CoroutinesStorage

/**
 * Starts the async library's tasks in [scope] (a scope that outlives the screens): each is kept in
 * [storage] while it runs, and [tracker]'s listeners hear that it started and how it ended.
 */
class CoroutineLauncher(
    private val scope: CoroutineScope,
    private val tracker: CoroutineTracker,
    private val storage: CoroutinesStorage
) {

    fun <TASK : SuspendingTask<DATA>, DATA> createTask(
        task: TASK,
        start: CoroutineStart = CoroutineStart.DEFAULT
    ): Coroutine<TASK, DATA> {
        val deferred = scope.async(start = start) { task.execute() }
        val coroutine = Coroutine(UUID.randomUUID().toString(), task, deferred)
        storage.add(coroutine)
        scope.launch {
            tracker.notifyStarted(coroutine)
            val result = coroutine.run()
            storage.remove(coroutine)
            val error = result.exceptionOrNull()
            if (error is CancellationException) {
                tracker.notifyCancelled(coroutine, error)
            } else {
                tracker.notifyCompleted(coroutine, result)
            }
        }
        return coroutine
    }
}
