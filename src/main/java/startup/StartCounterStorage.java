package startup;

import android.content.SharedPreferences;

/** Counts the app's starts, kept in preferences. */
public final class StartCounterStorage {
    public static final String KEY = "application_start_counter";
    public final SharedPreferences preferences;

    public StartCounterStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final int count() {
        return preferences.getInt(KEY, 0);
    }

    /** Counts one more start. */
    public final void increment() {
        preferences.edit().putInt(KEY, count() + 1).apply();
    }
}
