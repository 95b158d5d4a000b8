package app.prefs;

import android.content.SharedPreferences;

/**
 * A number or flag kept in shared preferences under a fixed key.
 */
public class PrimitivePreference extends PreferenceDelegate {

    public PrimitivePreference(SharedPreferences preferences, String name, Object defaultValue, int kind) {
        super(preferences, name, defaultValue, kind);
    }

    /** A preference kept in the same shared preferences as {@code storage}. */
    public PrimitivePreference(String name, Object defaultValue, PreferenceStorage storage, int kind) {
        this(storage.preferences, name, defaultValue, kind);
    }
}
