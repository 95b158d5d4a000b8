/*
 * Persists, in a private preferences file named dashboard_ad, a running session count and a hidden
 * flag for the dashboard ad, held as one shared instance. Each onNewSession callback adds one to
 * the count. Callers read the count with getSessionCount, start it over with resetSessionCount,
 * and read or set the flag.
 */
package ru.mibevia.pdd.android.app.dashboard.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Keep;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.mibevia.pdd.android.app.core.session.SessionListener;

@Singleton
@Keep
public class DashboardAdSessionManager implements SessionListener {

    private static final String PREF_DASHBOARD_AD_SESSION_COUNT = "dashboard_ad_session_count";

    private static final String PREF_DASHBOARD_AD_HIDDEN = "dashboard_ad_hidden";

    private final SharedPreferences prefs;

    @Inject
    public DashboardAdSessionManager(Application application) {
        prefs = application.getSharedPreferences("dashboard_ad", Context.MODE_PRIVATE);
    }

    @Override
    public void onNewSession() {
        // Reads the current value and writes that value plus one; apply saves to disk in the
        // background, and a missing key starts the count at 1.
        prefs.edit().putInt(PREF_DASHBOARD_AD_SESSION_COUNT, getSessionCount() + 1).apply();
    }

    public int getSessionCount() {
        return prefs.getInt(PREF_DASHBOARD_AD_SESSION_COUNT, 0);
    }

    public void resetSessionCount() {
        // Removing the key, rather than storing 0, still makes getSessionCount return its default
        // of 0.
        prefs.edit().remove(PREF_DASHBOARD_AD_SESSION_COUNT).apply();
    }

    public boolean isAdHidden() {
        return prefs.getBoolean(PREF_DASHBOARD_AD_HIDDEN, false);
    }

    public void setIsAdHidden(boolean isAdHidden) {
        Log.d("HIDDEN? ", String.valueOf(isAdHidden));
        prefs.edit().putBoolean(PREF_DASHBOARD_AD_HIDDEN, isAdHidden).apply();
    }

}
