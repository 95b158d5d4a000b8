package com.norlavia.android.alrevio.state;

import savedstate2.SavedStateProvider;
import savedstate2.SavedStateRegistry;

/**
 * The saved-state registry of a screen as its controllers see it: each value bound here is fed the
 * restored state and asked to save its own.
 */
public interface LifecycleBinder extends SavedStateRegistry {

    default void register(SavedStateProvider value) {
        registerProvider(value);
    }

    default void bind(SavedStateProvider value) {
        registerProvider(value);
    }

    default void bindValue(SavedStateProvider value) {
        registerProvider(value);
    }
}
