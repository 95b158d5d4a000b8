package stateevents

/** The item held in [value] was opened. */
data class StateOpened(@JvmField val value: Any?)

/** The open item was closed. */
object StateClosed

/** The state was cleared. */
object StateCleared

/** The state was reset to its start. */
object StateReset
