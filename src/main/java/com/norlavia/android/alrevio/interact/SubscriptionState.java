package com.norlavia.android.alrevio.interact;

/**
 * The lifecycle state from which a BgInteractor subscription hears of its tasks (it is detached
 * again when the lifecycle moves back below it).
 */
public enum SubscriptionState {
    CREATED,
    STARTED,
    RESUMED
}
