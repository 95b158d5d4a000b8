package com.norlavia.android.alrevio.state;

/**
 * A value of any type kept across activity re-creation under {@link #key}; register it with the
 * activity's saved-state registry (as {@link SavedValue}, whose role it shares).
 */
public final class StateValue extends PersistentValue<Object> {

    public StateValue(String key) {
        super(key);
    }
}
