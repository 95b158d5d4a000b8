package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences as a screen reads them: flags by key, read and written through
 * {@link SharedPreferences}.
 */
public final class AppSettings {

    public final SharedPreferences preferences;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The settings of the app's default preferences file. */
    public static AppSettings of(Context context) {
        return new AppSettings(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public boolean getFlag(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setFlag(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
