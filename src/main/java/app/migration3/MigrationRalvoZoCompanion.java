package app.migration3;

import kotlinx.serialization.KSerializer;

public final class MigrationRalvoZoCompanion {
    /**
     * Returns the shared singleton built in the serializer's static block; no new instance is made
     * per call.
     */
    public KSerializer serializer() {
        return MigrationRalvoZoSerializer.instance;
    }
}
