package ru.mibevia.pdd.android.app.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.delegates2.Component;

/**
 * The chat's and the push notifications' user settings, kept in the "chat_preferences" file: which
 * notification kinds are on (all on until the user turns one off), whether the chat is on, whether
 * the tutorial was shown and whether the chat's change-name hint may still appear. The legacy
 * screens look it up through App.get.
 */
public class ChatPreferences implements Component {

    private static final String KEY_ENABLED = "chat_enabled";
    private static final String KEY_CHAT_NOTIFICATIONS = "chat_notifications_enabled";
    private static final String KEY_DAILY = "daily_notifications_enabled";
    private static final String KEY_DEVELOPER = "developer_notifications_enabled";
    private static final String KEY_NEW_APPS = "new_apps_notifications_enabled";
    private static final String KEY_TUTORIAL_SHOWN = "tutorial_shown";
    private static final String KEY_CHANGE_NAME_HIDDEN = "change_name_hidden";

    private final SharedPreferences preferences;

    public ChatPreferences(Context context) {
        this.preferences = context.getSharedPreferences("chat_preferences", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLED, true);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public boolean isChatEnabled() {
        return preferences.getBoolean(KEY_CHAT_NOTIFICATIONS, true);
    }

    public void setChatEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_CHAT_NOTIFICATIONS, enabled).apply();
    }

    public boolean isDailyEnabled() {
        return preferences.getBoolean(KEY_DAILY, true);
    }

    public void setDailyEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_DAILY, enabled).apply();
    }

    public boolean isDeveloperEnabled() {
        return preferences.getBoolean(KEY_DEVELOPER, true);
    }

    public void setDeveloperEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_DEVELOPER, enabled).apply();
    }

    public boolean isNewAppsEnabled() {
        return preferences.getBoolean(KEY_NEW_APPS, true);
    }

    public void setNewAppsEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_NEW_APPS, enabled).apply();
    }

    public boolean isTutorialShown() {
        return preferences.getBoolean(KEY_TUTORIAL_SHOWN, false);
    }

    public void setTutorialShown(boolean shown) {
        preferences.edit().putBoolean(KEY_TUTORIAL_SHOWN, shown).apply();
    }

    /** The change-name hint may appear until the user's notification choice hides it. */
    public boolean isChangeNameAllowed() {
        return !preferences.getBoolean(KEY_CHANGE_NAME_HIDDEN, false);
    }

    public void setChangeNameHidden(boolean hidden) {
        preferences.edit().putBoolean(KEY_CHANGE_NAME_HIDDEN, hidden).apply();
    }
}
