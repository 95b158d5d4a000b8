package cases

/**
 * One step of the chat bot scenario, keeping a state of type [T] in its graph node: started the
 * first time it is reached, restarted when the chat is reopened on it, released when the chat
 * moves on or stops.
 */
interface Case<T> {
    fun start()
    fun restart()
    fun release()
}
