package screenactions

import app.action.Action
import screenstate.ScreenState
import screenstate.State

/** What the user did to one selectable element; each action gives the element's next state. */
sealed interface ScreenAction : Action

/** Nothing to change. */
object NoOp : ScreenAction

/** Switch the element to a custom display mode. */
data class ChangeMode(val state: ScreenState, val mode: Any?) : ScreenAction

/** Apply a selection to the target element. */
data class ApplySelection(val target: State, val selection: Selection) : ScreenAction

/** Put the element back into the standard mode. */
data class ResetMode(val state: ScreenState) : ScreenAction

/** Restore a saved selection; a null selection clears the element. */
data class RestoreSelection(val state: ScreenState, val selection: Selection?) : ScreenAction

/** A chosen value with its list position and check flag. */
data class Selection(val value: Any?, val position: Int, val checked: Boolean)
