/*
 * Stores one profile id under a fixed key in the given SharedPreferences and reads it back,
 * returning -1 when nothing is stored.
 */
package com.norlavia.android.comments.chat.profile;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public class ProfileCache {

    private static final String PREF_KEY = "savedProfileId";
    private final SharedPreferences sharedPreferences;

    public ProfileCache(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public int getCachedProfileId() {
        return sharedPreferences.getInt(PREF_KEY, -1);
    }

    @SuppressLint("ApplySharedPref")
    public void saveProfileId(int profileId) {
        // commit blocks until the value is written to storage, unlike apply.
        sharedPreferences.edit().putInt(PREF_KEY, profileId).commit();
    }
}
