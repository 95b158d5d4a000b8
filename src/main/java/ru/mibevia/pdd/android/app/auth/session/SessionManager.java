package ru.mibevia.pdd.android.app.auth.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.delegates2.Component;

/**
 * The user's app session as the legacy screens report it: a screen that goes to the background
 * pauses the session (the pause time is kept in the "session_manager" preferences).
 */
public class SessionManager implements Component {

    private static final String KEY_PAUSED_AT = "paused_at";

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        this.preferences = context.getSharedPreferences("session_manager", Context.MODE_PRIVATE);
    }

    /** Marks the session paused now (elapsed real time). */
    public void pause() {
        preferences.edit().putLong(KEY_PAUSED_AT, SystemClock.elapsedRealtime()).apply();
    }
}
