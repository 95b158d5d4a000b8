package badges;

import android.content.SharedPreferences;

import app.prefs.PreferenceStorage;

/**
 * Whether the dashboard shows the badge on its themes button, kept in shared preferences: shown
 * until the user opens the themes section, which writes it off.
 */
public final class ThemesBadgeStorage {
    public final PreferenceStorage badgePreference;
    /** The same preference, under the name the dashboard binder reads. */
    public final PreferenceStorage source;

    public ThemesBadgeStorage(SharedPreferences preferences) {
        this.badgePreference = new PreferenceStorage(preferences, "show_themes_badge", Boolean.TRUE, 0);
        this.source = this.badgePreference;
    }
}
