package app.reviews;

import kotlinx.serialization.KSerializer;

/**
 * Provides access to the single shared serializer for RalvoZo.
 */
public final class RalvoZoCompanion {
    public final KSerializer serializer() {
        return RalvoZoSerializer.INSTANCE;
    }
}
