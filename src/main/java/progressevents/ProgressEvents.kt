package progressevents

/** The progress of one item was reset. */
object ProgressReset

/** The progress of all items was reset. */
object ProgressResetAll
