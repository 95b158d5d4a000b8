package app.version.model;

/**
 * Gives access to the Changelog serializer.
 */
public final class ChangelogCompanion {
    public final sr.a_2 serializer() {
        return ChangelogSerializer.INSTANCE;
    }
}
