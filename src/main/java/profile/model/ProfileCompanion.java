package profile.model;

/**
 * Lets callers look up Profile's serializer without referring to ProfileSerializer directly.
 */
public final class ProfileCompanion {

    public final sr.a_2 serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
