package prefs;

import android.content.SharedPreferences;

/**
 * A value of a fixed type (a counter, a date) kept in shared preferences under a fixed key.
 */
public final class TypedPreference extends PreferenceDelegate {

    public TypedPreference(SharedPreferences preferences, String name, Object defaultValue, int kind) {
        super(preferences, name, defaultValue, kind);
    }
}
