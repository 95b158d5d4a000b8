package source;

import android.content.SharedPreferences;

/**
 * A value source over a preferences file (app.screens.TaskDispatcher kind 17's lazy value).
 */
public final class PreferenceSource {
    public final SharedPreferences preferences;

    public PreferenceSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored string under key, or null. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
