package prefs;

import android.content.SharedPreferences;

/**
 * A value kept in shared preferences under a fixed key (see {@link app.prefs.PreferenceStorage}).
 */
public class PreferenceDelegate extends app.prefs.PreferenceDelegate {

    public PreferenceDelegate(SharedPreferences preferences, String name, Object defaultValue, int kind) {
        super(preferences, name, defaultValue, kind);
    }
}
