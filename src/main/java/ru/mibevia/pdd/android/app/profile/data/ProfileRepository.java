package ru.mibevia.pdd.android.app.profile.data;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.norlavia.android.bg.BackgroundExecutors;

import java.util.ArrayList;
import java.util.List;

import app.delegates2.ScopeRegistry;
import app.dispatch2.SwitchHolder;
import app.profile.ProfileComponent;
import ru.mibevia.pdd.android.app.profile.model.Profile;
import ru.mibevia.pdd.android.app.school.data.School;

/**
 * Loads and saves the user's profile for the legacy profile screen. The work runs on the
 * background executors through the app's profile manager (ProfileComponent: the "profile.cache"
 * copy, else {@code GET v1.2/pdd/profile}; a save is {@code PUT v1.2/pdd/profile} and updates the
 * copy); the listeners hear the start and the outcome on the main thread, and nothing once the
 * screen's lifecycle is destroyed.
 */
public class ProfileRepository {

    private final BackgroundExecutors executors;
    private final Lifecycle lifecycle;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ProfileLoadListener> loadListeners = new ArrayList<>();
    private final List<ProfileSaveListener> saveListeners = new ArrayList<>();
    /** The surname of the last loaded profile: this screen does not edit it, a save keeps it. */
    private volatile String surname;

    public ProfileRepository(BackgroundExecutors executors, Lifecycle lifecycle) {
        this.executors = executors;
        this.lifecycle = lifecycle;
    }

    public void addLoadListener(ProfileLoadListener listener) {
        loadListeners.add(listener);
    }

    public void addSaveListener(ProfileSaveListener listener) {
        saveListeners.add(listener);
    }

    public void loadProfile() {
        for (ProfileLoadListener listener : loadListeners) {
            listener.onStart();
        }
        executors.getExecutor().execute(() -> {
            try {
                Profile profile = toProfile(profileManager().getOrCreateValue());
                surname = profile.surname;
                post(() -> {
                    for (ProfileLoadListener listener : loadListeners) {
                        listener.onSuccess(profile);
                    }
                });
            } catch (Exception e) {
                post(() -> {
                    for (ProfileLoadListener listener : loadListeners) {
                        listener.onError();
                    }
                });
            }
        });
    }

    public void save(String nickName, Integer cityId, Integer schoolId) {
        for (ProfileSaveListener listener : saveListeners) {
            listener.onStart();
        }
        executors.getExecutor().execute(() -> {
            try {
                Profile profile = toProfile(profileManager().createAndStore(nickName, cityId, schoolId, surname));
                post(() -> {
                    for (ProfileSaveListener listener : saveListeners) {
                        listener.onSuccess(profile);
                    }
                });
            } catch (Exception e) {
                post(() -> {
                    for (ProfileSaveListener listener : saveListeners) {
                        listener.onError();
                    }
                });
            }
        });
    }

    private static SwitchHolder profileManager() {
        return ((ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class)).profileManager;
    }

    /** The app's profile in the legacy screen's shape. */
    private static Profile toProfile(profile.model.Profile source) {
        School school = source.school != null
                ? new School(source.school.id, source.school.name, source.school.cityId)
                : null;
        return new Profile(source.nickName, source.cityId, school, source.surname, null);
    }

    private void post(Runnable delivery) {
        mainHandler.post(() -> {
            if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                delivery.run();
            }
        });
    }
}
