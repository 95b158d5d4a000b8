package load

import app.action.Action

/** The outcome of one load, as the store reports it. */
sealed class LoadResult : Action

/** The load began. */
object LoadStarted : LoadResult()

/** The load finished with [value]. */
data class LoadSucceeded(@JvmField val value: Any?) : LoadResult()

/** The load was cancelled before it finished. */
object LoadCancelled : LoadResult()

/** The load failed with [error]. */
data class LoadFailed(@JvmField val error: Any?) : LoadResult()
