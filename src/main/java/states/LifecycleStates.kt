package states

import androidx.lifecycle.Lifecycle

/**
 * Maps a lifecycle event to the state the lifecycle is in once that event has been dispatched.
 */
object LifecycleStates {
    @JvmStatic
    fun toState(event: Lifecycle.Event): Lifecycle.State = event.targetState
}
