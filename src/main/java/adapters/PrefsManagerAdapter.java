package adapters;

import app.settings3.AppPreferences;

/**
 * The prefs manager adapter: holds the objects it is built with and hands them out to the app graph.
 */
public class PrefsManagerAdapter {
    public final int kind;
    public final AppPreferences prefsManager;

    public PrefsManagerAdapter(int kind, AppPreferences prefsManager) {
        this.kind = kind;
        this.prefsManager = prefsManager;
    }

}
