package com.norlavia.android.alrevio.state;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import savedstate2.SavedStateProvider;

/**
 * A screen value that survives re-creation: registered with a {@link LifecycleBinder}, it is
 * written to the saved-state bundle under its key and read back when the state is restored.
 */
public class PersistentValue<T> implements SavedStateProvider {
    public final String key;
    public T value;
    public boolean hasValue;

    public PersistentValue(String key) {
        this.key = key;
    }

    public T get() {
        return this.value;
    }

    /** The value, or {@code defaultValue} while none was set or restored. */
    public T get(T defaultValue) {
        return this.hasValue ? this.value : defaultValue;
    }

    public T getOrDefault(T defaultValue) {
        return get(defaultValue);
    }

    public T getValue(T defaultValue) {
        return get(defaultValue);
    }

    /** Restored value if any, else the given current one. */
    public T restore(T current) {
        return get(current);
    }

    /** Whether a value is there: a value set to null counts as none (the profile clears its city so). */
    public boolean hasValue() {
        return this.value != null;
    }

    public void set(T value) {
        this.value = value;
        this.hasValue = true;
    }

    public void setValue(T value) {
        set(value);
    }

    public void save(T value) {
        set(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void restoreState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(this.key)) {
            this.value = (T) bundle.get(this.key);
            this.hasValue = true;
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        if (!this.hasValue) {
            bundle.remove(this.key);
        } else if (this.value == null || this.value instanceof Serializable) {
            bundle.putSerializable(this.key, (Serializable) this.value);
        } else if (this.value instanceof Parcelable) {
            bundle.putParcelable(this.key, (Parcelable) this.value);
        } else {
            throw new IllegalStateException("Value of " + this.key + " can not be saved: " + this.value.getClass());
        }
    }
}
