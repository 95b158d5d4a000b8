package app.coroutine

/** A state tagged with the [version] of the data it was built from. */
interface VersionedState {
    val version: Int
}

/** A state that holds loaded [data] of the given [version]. */
data class DataState(val data: Any?, override val version: Int) : VersionedState
