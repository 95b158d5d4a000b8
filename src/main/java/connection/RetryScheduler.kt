package connection

/** Decides when a failed billing connection is tried again, and runs the retry then. */
fun interface RetryScheduler {
    fun schedule(retry: () -> Unit)
}
