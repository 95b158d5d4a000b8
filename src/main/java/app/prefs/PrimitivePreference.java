package app.prefs;

import android.content.SharedPreferences;

/**
 * A number or flag kept in shared preferences under a fixed key.
 */
public class PrimitivePreference extends PreferenceDelegate {

    public PrimitivePreference(SharedPreferences preferences, String name, Object defaultValue, int kind) {
        super(preferences, name, defaultValue, kind);
    }
}
