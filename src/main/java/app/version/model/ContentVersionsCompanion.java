/*
 * Returns the ContentVersionsSerializer singleton for kotlinx serialization to find.
 */
package app.version.model;

public final class ContentVersionsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ContentVersionsSerializer.INSTANCE;
    }
}
