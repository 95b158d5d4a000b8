package messageevents

/** Tell the user that one item was reset. */
object ResetMessage

/** Tell the user that the state was cleared. */
object ClearMessage

/** Tell the user that all items were reset. */
object ResetAllMessage
