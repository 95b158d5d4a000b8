package app.version.model;

/**
 * Gives access to the DatabaseVersion serializer.
 */
public final class DatabaseVersionCompanion {
    public final sr.a_2 serializer() {
        return DatabaseVersionSerializer.INSTANCE;
    }
}
