package com.norlavia.android.alrevio.state;

/**
 * Holds the last value saved into it.
 */
public class ValueHolder<T> {
    public T value;

    public T get() {
        return this.value;
    }

    public void save(T value) {
        this.value = value;
    }
}
