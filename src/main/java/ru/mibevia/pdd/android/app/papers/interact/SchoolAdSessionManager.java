/*
 * Counts app sessions and remembers whether the school ad is hidden, in a private "school_ad"
 * preferences file of its own, apart from the app's shared preferences.
 */
package ru.mibevia.pdd.android.app.papers.interact;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.mibevia.pdd.android.app.core.analytics.SessionListener;

@Singleton
@Keep
public class SchoolAdSessionManager implements SessionListener {

    private static final String PREF_SCHOOL_AD_SESSION_COUNT = "school_ad_session_count";
    private static final String PREF_SCHOOL_AD_HIDDEN = "school_ad_hidden";

    private final SharedPreferences prefs;

    @Inject
    public SchoolAdSessionManager(Application application) {
        prefs = application.getSharedPreferences("school_ad", Context.MODE_PRIVATE);
    }

    @Override
    public void onNewSession() {
        // A read-modify-write: with no stored count the first session stores 0 + 1 = 1. apply()
        // updates the in-memory value at once, so a following read sees it.
        prefs.edit().putInt(PREF_SCHOOL_AD_SESSION_COUNT, getSessionCount() + 1).apply();
    }

    public int getSessionCount() {
        return prefs.getInt(PREF_SCHOOL_AD_SESSION_COUNT, 0);
    }

    public void resetSessionCount() {
        // Removing the key rather than writing 0 still makes getSessionCount return its default of
        // 0.
        prefs.edit().remove(PREF_SCHOOL_AD_SESSION_COUNT).apply();
    }

    public boolean isAdHidden() {
        return prefs.getBoolean(PREF_SCHOOL_AD_HIDDEN, false);
    }

    public void setIsAdHidden(boolean isHidden) {
        prefs.edit().putBoolean(PREF_SCHOOL_AD_HIDDEN, isHidden).apply();
    }

}
