package app.prefs;

import android.content.SharedPreferences;

/**
 * A long value (such as a time in seconds) kept in shared preferences under a fixed key; unset, it
 * reads as its default.
 */
public class LongPreference extends PreferenceStorage {

    public LongPreference(SharedPreferences preferences, String name, Long defaultValue) {
        super(preferences, name, defaultValue, 3);
    }

    /** The stored value, or the default when none is stored. */
    public Long getValue() {
        Object value = read(defaultValue);
        return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : null;
    }
}
