package router

/** Closes the screen it belongs to. */
fun interface Router {
    fun close()
}
