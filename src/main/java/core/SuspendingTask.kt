package core

/** A piece of work of the async library: run as a coroutine, it gives its result of type [DATA]. */
interface SuspendingTask<DATA> {
    suspend fun execute(): DATA
}
