package ru.mibevia.pdd.android.app.profile.data;

import ru.mibevia.pdd.android.app.profile.model.Profile;

/**
 * Hears a profile load of {@link ProfileRepository}: its start, the loaded profile or a failure.
 */
public interface ProfileLoadListener {

    void onStart();

    void onSuccess(Profile profile);

    void onError();
}
