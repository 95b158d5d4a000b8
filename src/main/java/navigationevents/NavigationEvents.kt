package navigationevents

/** Navigate to the item held in [value]. */
data class NavigateOpen(@JvmField val value: Any?)

/** Navigate on after a reset of one item. */
object NavigateAfterReset

/** Navigate on after the state was cleared. */
object NavigateAfterClear

/** Navigate on after a reset of all items. */
object NavigateAfterResetAll
