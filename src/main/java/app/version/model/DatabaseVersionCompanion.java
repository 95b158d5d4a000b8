/*
 * Supplies the DatabaseVersionSerializer singleton to kotlinx serialization lookups.
 */
package app.version.model;

public final class DatabaseVersionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DatabaseVersionSerializer.INSTANCE;
    }
}
