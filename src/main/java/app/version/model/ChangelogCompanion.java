/*
 * Hands out the shared ChangelogSerializer singleton for kotlinx serialization lookups.
 */
package app.version.model;

public final class ChangelogCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChangelogSerializer.INSTANCE;
    }
}
