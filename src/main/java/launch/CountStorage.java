/*
 * Backs int properties with shared preferences, keyed by each property's name, so one instance can
 * serve several properties.
 */
package launch;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * Stores an int property in preferences, under the property's name.
 */
public final class CountStorage {

    public final SharedPreferences preferences;
    public final int defaultValue;

    public CountStorage(SharedPreferences preferences, int defaultValue) {
        this.preferences = preferences;
        this.defaultValue = defaultValue;
    }

    /**
     * A key that was never written reads as defaultValue.
     */
    public int get(Object thisRef, KProperty property) {
        return preferences.getInt(property.getName(), defaultValue);
    }

    public void set(Object thisRef, KProperty property, int value) {
        // apply saves in the background, yet reads in this process see the new value at once.
        preferences.edit().putInt(property.getName(), value).apply();
    }
}
