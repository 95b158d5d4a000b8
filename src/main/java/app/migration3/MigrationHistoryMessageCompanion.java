package app.migration3;

import kotlinx.serialization.KSerializer;

/**
 * Gives the serialization library the single MigrationHistoryMessageSerializer instance for this
 * type.
 */
public final class MigrationHistoryMessageCompanion {
    public final KSerializer serializer() {
        return MigrationHistoryMessageSerializer.INSTANCE;
    }
}
