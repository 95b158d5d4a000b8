package com.norlavia.android.alrevio.interact;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle state from which an {@link Interactor} subscription hears of its tasks.
 */
public enum InteractionState {
    RESUMED(Lifecycle.State.RESUMED);

    final Lifecycle.State lifecycleState;

    InteractionState(Lifecycle.State lifecycleState) {
        this.lifecycleState = lifecycleState;
    }
}
