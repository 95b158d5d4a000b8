package ru.mibevia.pdd.android.app.profile.data;

import ru.mibevia.pdd.android.app.profile.model.Profile;

/**
 * Hears a profile save of {@link ProfileRepository}: its start, the saved profile or a failure.
 */
public interface ProfileSaveListener {

    void onStart();

    void onSuccess(Profile profile);

    void onError();
}
