package settings;

import android.content.SharedPreferences;

import java.util.Set;

import xq.j;

public final class SettingsStore {
    public final SharedPreferences prefs;
    public final Set keys;
    /**
     * The feed's session number (the feed resets when it changes; 0 while never set). Assumed key:
     * the first commit does not name it.
     */
    public final app.prefs.PreferenceStorage sessionPreference;

    /**
     * Prefs must be non-null; keys is stored without a check.
     */
    public SettingsStore(SharedPreferences prefs, Set keys) {
        j.e(prefs, "prefs");
        this.prefs = prefs;
        this.keys = keys;
        this.sessionPreference = new app.prefs.PreferenceStorage(prefs, "feed_session", 0, 0);
    }
}
