package actions

import app.action.Action

/** The user opens the item held in [value]. */
data class OpenAction(@JvmField val value: Any?) : Action

/** The user resets the progress of the current item. */
object ResetAction : Action

/** The user resets the progress of all items. */
object ResetAllAction : Action

/**
 * Closes the screen; [state] holds the condition that keeps it open and [purchases] the router
 * that closes it.
 */
class CloseAction(@JvmField val state: Any?, @JvmField val purchases: Any?) : Action
