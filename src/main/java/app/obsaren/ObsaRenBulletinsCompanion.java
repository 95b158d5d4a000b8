package app.obsaren;

/**
 * Returns the list serializer so callers can look it up through the class.
 */
public final class ObsaRenBulletinsCompanion {
    public final sr.a_2 serializer() {
        return ObsaRenBulletinsSerializer.INSTANCE;
    }
}
