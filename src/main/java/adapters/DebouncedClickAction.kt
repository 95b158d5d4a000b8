package adapters

/**
 * A blocking action run on the calling thread; [perform] returns its result. Callers run it so
 * that their coroutine's cancellation interrupts the thread.
 */
fun interface DebouncedClickAction {
    fun perform(): Any?
}
