package user;

import android.content.SharedPreferences;

/**
 * The app user's local profile: the app's default preferences, where the user's settings and
 * start-up stats are kept.
 */
public final class UserProfile {
    public final SharedPreferences preferences;

    public UserProfile(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
