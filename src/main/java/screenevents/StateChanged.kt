package screenevents

import screenstate.State

/** Tells the screen the new state of one element. */
data class StateChanged(val state: State)
