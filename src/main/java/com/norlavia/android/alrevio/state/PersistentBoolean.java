package com.norlavia.android.alrevio.state;

/**
 * A {@link PersistentValue} holding a Boolean.
 */
public final class PersistentBoolean extends PersistentValue<Boolean> {

    public PersistentBoolean(String key) {
        super(key);
    }
}
