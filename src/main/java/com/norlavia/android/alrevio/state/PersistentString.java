package com.norlavia.android.alrevio.state;

/**
 * A {@link PersistentValue} holding a String.
 */
public final class PersistentString extends PersistentValue<String> {

    public PersistentString(String key) {
        super(key);
    }
}
