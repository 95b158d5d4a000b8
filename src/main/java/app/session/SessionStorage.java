package app.session;

import android.content.SharedPreferences;

/**
 * The number of the current app session, as the session controller counts it in preferences
 * (a new session starts after the app was away for a while).
 */
public class SessionStorage {

    /** The preference the session controller keeps the session number in. */
    public static final String KEY_SESSION_COUNTER = "session_counter";

    public final SharedPreferences preferences;

    public SessionStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The number of the current session, 0 before the first one. */
    public int getSessionId() {
        return preferences.getInt(KEY_SESSION_COUNTER, 0);
    }
}
