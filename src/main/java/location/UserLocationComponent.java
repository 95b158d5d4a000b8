package location;

import android.content.Context;
import android.preference.PreferenceManager;

import app.core2.TypedDelegate;
import app.exam.ui.ExamHolder;
import app.holder.ComponentHolder;
import app.main.MixedTaskHandler;
import app.prefs.PreferenceDelegate;
import app.profile.ProfileComponent;

import cache.CacheState;

/**
 * The user-location scope: one repository of the user's location, as UserLocationResolver reads it
 * (first: the profile scope's handler, whose profile city wins; third: the last resolved location;
 * fifth: when the location was last stored, in the app's default preferences; sixth: its listeners).
 */
public final class UserLocationComponent implements LocationComponent {
    public final ComponentHolder userLocationRepository;

    public UserLocationComponent(Context context) {
        userLocationRepository = new ComponentHolder(15);
        userLocationRepository.first = new ExamHolder(new MixedTaskHandler(ProfileComponent.class));
        userLocationRepository.fifth = new CacheState(new TypedDelegate(6, new PreferenceDelegate(
                PreferenceManager.getDefaultSharedPreferences(context), "user_location_saved_time", 0L, 3)));
        // sixth: the listeners of the repository (the dashboard's RecommendationsController adds
        // and removes its lifecycle listener here).
        userLocationRepository.sixth = new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    @Override
    public ComponentHolder getUserLocationRepository() {
        return userLocationRepository;
    }
}
