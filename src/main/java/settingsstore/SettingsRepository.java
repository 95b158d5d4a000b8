package settingsstore;

import android.content.SharedPreferences;

/** The app settings that the connection graph reads, kept in the default app preferences. */
public class SettingsRepository {
    public final SharedPreferences preferences;

    public SettingsRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
