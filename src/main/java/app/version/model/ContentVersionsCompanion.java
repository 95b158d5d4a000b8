package app.version.model;

/**
 * Gives access to the ContentVersions serializer.
 */
public final class ContentVersionsCompanion {
    public final sr.a_2 serializer() {
        return ContentVersionsSerializer.INSTANCE;
    }
}
