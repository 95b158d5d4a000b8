package app.prefs;

import android.content.SharedPreferences;

/**
 * A value kept in shared preferences that a property delegate reads and writes (see
 * {@link PreferenceStorage}).
 */
public class PreferenceDelegate extends PreferenceStorage {

    public PreferenceDelegate(SharedPreferences preferences, String name, Object defaultValue, int kind) {
        super(preferences, name, defaultValue, kind);
    }
}
