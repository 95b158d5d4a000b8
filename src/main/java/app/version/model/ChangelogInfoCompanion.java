package app.version.model;

/**
 * Gives access to the ChangelogInfo serializer.
 */
public final class ChangelogInfoCompanion {
    public final sr.a_2 serializer() {
        return ChangelogInfoSerializer.INSTANCE;
    }
}
