package com.norlavia.android.alrevio.preference;

import android.content.SharedPreferences;

/**
 * One boolean value kept in shared preferences under a fixed key.
 */
public final class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /** The stored value, or {@code defaultValue} when the key is unset. */
    public Boolean get(boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** Stores the value. */
    public void set(boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
