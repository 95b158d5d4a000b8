package com.norlavia.android.alrevio.preference;

import android.content.SharedPreferences;

/**
 * One int value kept in shared preferences under a fixed key.
 */
public final class IntPreference {
    private final SharedPreferences preferences;
    private final String key;

    public IntPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /** The stored value, or {@code defaultValue} when the key is unset. */
    public Integer get(int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** Stores the value. */
    public void set(int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
