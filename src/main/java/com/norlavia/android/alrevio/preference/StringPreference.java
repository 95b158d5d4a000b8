package com.norlavia.android.alrevio.preference;

import android.content.SharedPreferences;

/**
 * One String value kept in shared preferences under a fixed key.
 */
public final class StringPreference {
    private final SharedPreferences preferences;
    private final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /** The stored value, or {@code defaultValue} when the key is unset. */
    public String get(String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** Stores the value. */
    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
