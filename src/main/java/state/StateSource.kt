package state

/**
 * A source of state: its current value, and a snapshot fetched off the main thread.
 */
interface StateSource {
    fun getValue(): Any?

    suspend fun fetchSnapshot(): Any?
}
