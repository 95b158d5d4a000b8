package settings;

import android.content.SharedPreferences;

/**
 * A shared preferences file that preference wrappers read and write.
 */
public final class SharedPreferencesStore {
    public final SharedPreferences preferences;

    public SharedPreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
