/*
 * Remembers in a private preferences file whether a dictation was started; the flag reads false
 * until one is stored.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The dictation's preferences ("dictation_prefs"): whether a dictation was started. */
public final class Preferences {

    private static final String KEY_STARTED = "dictation_started";

    private final SharedPreferences preferences;

    public Preferences(Context context) {
        this.preferences = context.getSharedPreferences("dictation_prefs", Context.MODE_PRIVATE);
    }

    public boolean isDictationStarted() {
        return preferences.getBoolean(KEY_STARTED, false);
    }

    public void setDictationStarted(boolean started) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putBoolean(KEY_STARTED, started).apply();
    }
}
