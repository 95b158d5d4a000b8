package com.norlavia.android.alrevio.state;

/**
 * An untyped {@link PersistentValue}; {@code getValue()} is null while nothing was set or restored.
 */
public final class SavedValue extends PersistentValue<Object> {

    public SavedValue(String key) {
        super(key);
    }

    public Object getValue() {
        return get();
    }
}
