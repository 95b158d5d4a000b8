package profile.model;

import kotlinx.serialization.KSerializer;

/** Gives access to the shared {@link UserProfile} serializer. */
public final class UserProfileCompanion {
    public final KSerializer serializer() {
        return UserProfileSerializer.instance;
    }
}
