package keys;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The preference keys that the database tasks write through a DataStore editor. */
public final class PreferenceKeys {
    /** The session id that a task stores (SessionQueryTask kind 11). */
    public static final Preferences.Key<Long> KEY = PreferencesKeys.longKey("session_id");

    private PreferenceKeys() {
    }
}
