/*
 * Exposes the single CurrentRalvoZoInfoSerializer instance to the serialization library.
 */
package app.migration3;

import kotlinx.serialization.KSerializer;

public final class CurrentRalvoZoInfoCompanion {
    public final KSerializer serializer() {
        return CurrentRalvoZoInfoSerializer.INSTANCE;
    }
}
