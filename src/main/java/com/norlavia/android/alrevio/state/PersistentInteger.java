package com.norlavia.android.alrevio.state;

/**
 * A {@link PersistentValue} holding a Integer.
 */
public final class PersistentInteger extends PersistentValue<Integer> {

    public PersistentInteger(String key) {
        super(key);
    }
}
