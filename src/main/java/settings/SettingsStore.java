package settings;

import android.content.SharedPreferences;

import java.util.Set;

import xq.j;

public final class SettingsStore {
    public final SharedPreferences prefs;
    public final Set keys;

    /**
     * Prefs must be non-null; keys is stored without a check.
     */
    public SettingsStore(SharedPreferences prefs, Set keys) {
        j.e(prefs, "prefs");
        this.prefs = prefs;
        this.keys = keys;
    }
}
