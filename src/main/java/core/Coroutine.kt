package core

import kotlinx.coroutines.Deferred

/**
 * A running (or finished) task of the async library: its id, the task and the deferred result.
 * Screens that come back after re-creation wait for it again through [run].
 */
class Coroutine<TASK : SuspendingTask<DATA>, DATA>(
    val id: String,
    private val task: TASK,
    private val deferred: Deferred<DATA>
) {
    fun id(): String = id

    fun task(): TASK = task

    /** The result, once the task finished successfully; null before that or after a failure. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun data(): DATA? =
        if (deferred.isCompleted && !deferred.isCancelled) runCatching { deferred.getCompleted() }.getOrNull() else null

    /** Waits for the task and gives its result or its failure. */
    suspend fun run(): Result<DATA> = runCatching { deferred.await() }

    suspend fun execute(): Result<DATA> = run()
}
