package drom.async.coroutine.lifecycle

import androidx.lifecycle.Lifecycle

/** From which lifecycle state on an observer of stateful tasks observes them. */
enum class ObservingState {
    CREATED,
    STARTED,
    RESUMED;

    fun toLifecycleState(): Lifecycle.State = when (this) {
        CREATED -> Lifecycle.State.CREATED
        STARTED -> Lifecycle.State.STARTED
        RESUMED -> Lifecycle.State.RESUMED
    }
}
