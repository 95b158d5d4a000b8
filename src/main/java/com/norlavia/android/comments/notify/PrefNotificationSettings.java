/*
 * Keeps the chat's notification choices in a private SharedPreferences file: a string set of
 * enabled push types and a flag for whether the settings were shown. Reads fall back to defaults,
 * and writes are saved with apply.
 */
package com.norlavia.android.comments.notify;

import android.content.Context;
import android.content.SharedPreferences;

import app.delegates2.Component;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The chat's notification settings kept in the "comments_notification_settings" preferences; every
 * new comment ("new_cmt") is on until the user chooses otherwise.
 */
public final class PrefNotificationSettings implements NotificationSettings.Editor, Component {
    private static final String KEY_TYPES = "enabled_types";
    private static final String KEY_CONFIG_SHOWN = "config_was_shown";

    public final SharedPreferences preferences;

    public PrefNotificationSettings(Context context) {
        this.preferences = context.getSharedPreferences("comments_notification_settings", Context.MODE_PRIVATE);
    }

    @Override
    public Set<String> getEnabledTypes() {
        // Returns a copy, because the set SharedPreferences returns must not be modified. When
        // nothing has been saved yet, the result is {"new_cmt"}.
        return new HashSet<>(preferences.getStringSet(KEY_TYPES, Collections.singleton("new_cmt")));
    }

    @Override
    public void setEnabledTypes(Set<String> types) {
        // Stores a copy so later changes to the caller's set do not alter the saved value. apply
        // updates memory at once and writes to disk in the background.
        preferences.edit().putStringSet(KEY_TYPES, new HashSet<>(types)).apply();
    }

    @Override
    public boolean isConfigWasShown() {
        // False until setConfigWasShown(true) has been saved.
        return preferences.getBoolean(KEY_CONFIG_SHOWN, false);
    }

    @Override
    public void setConfigWasShown(boolean shown) {
        preferences.edit().putBoolean(KEY_CONFIG_SHOWN, shown).apply();
    }
}
