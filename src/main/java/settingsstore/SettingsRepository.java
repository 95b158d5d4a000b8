package settingsstore;

import android.content.SharedPreferences;

/**
 * The app settings that the connection graph reads, kept in the default app preferences. It is
 * also the user's settings repository the introduction store (app.di4.ServiceLocator) is given.
 */
public class SettingsRepository implements repository.SettingsRepository {
    public final SharedPreferences preferences;

    public SettingsRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
