package profile.model;

/**
 * Lets callers look up SiteUser's serializer without referring to SiteUserSerializer directly.
 */
public final class SiteUserCompanion {

    public final sr.a_2 serializer() {
        return SiteUserSerializer.INSTANCE;
    }
}
