package ru.mibevia.pdd.android.app.core.mvp.base;

import android.content.Context;
import android.content.SharedPreferences;

import ru.mibevia.pdd.android.app.R;

/**
 * The signed-in chat user as the legacy screens see it, kept in the "current_user" preferences:
 * the user's chosen nickname (null until one is saved) and the profile's default name (shown
 * while no nickname is chosen).
 */
public class CurrentUser {

    private static final String KEY_NICKNAME = "nickname";

    private final Context context;
    private final SharedPreferences preferences;

    public CurrentUser(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("current_user", Context.MODE_PRIVATE);
    }

    public User getUser() {
        return new User(preferences.getString(KEY_NICKNAME, null));
    }

    public Profile getProfile() {
        return new Profile(context.getString(R.string.chat_default_name));
    }

    /** Keeps the nickname the chat server accepted. */
    public void setNickname(String nickname) {
        preferences.edit().putString(KEY_NICKNAME, nickname).apply();
    }

    /** The user's account data. */
    public static class User {
        private final String nickname;

        public User(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /** The user's chat profile. */
    public static class Profile {
        public final String defaultName;

        public Profile(String defaultName) {
            this.defaultName = defaultName;
        }
    }
}
