package onboarding;

import android.content.SharedPreferences;

import results.ResultStorage;

import ru.mibevia.pdd.android.app.core.App;

import startup.Initializer;

import storage.PreferenceWrapper;

import user.UserProfile;

/**
 * The app-start step of the user's stats: the first start time is stored once and every start
 * is counted, in the preferences the wrapper hands in.
 */
public final class UserStatsInitializer implements Initializer {
    public final App app;
    public final PreferenceWrapper preferences;
    public final UserProfile userProfile;
    public final ResultStorage resultStorage;

    public UserStatsInitializer(App app, PreferenceWrapper preferences, UserProfile userProfile, ResultStorage resultStorage) {
        this.app = app;
        this.preferences = preferences;
        this.userProfile = userProfile;
        this.resultStorage = resultStorage;
    }

    @Override
    public void initialize() {
        SharedPreferences prefs = (SharedPreferences) preferences.preference;
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains("user_stats_first_start_time")) {
            editor.putLong("user_stats_first_start_time", System.currentTimeMillis());
        }
        editor.putInt("user_stats_start_count", prefs.getInt("user_stats_start_count", 0) + 1);
        editor.apply();
    }
}
