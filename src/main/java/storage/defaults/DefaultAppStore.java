package storage.defaults;

import android.content.SharedPreferences;

/**
 * The app's default preferences file as the service locator hands it out.
 */
public final class DefaultAppStore {
    public final SharedPreferences preferences;

    public DefaultAppStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
