package transition

import app.action.Action

/** The screen state moved [from] one state [to] another. */
data class StateTransition(@JvmField val from: Any?, @JvmField val to: Any?) : Action
