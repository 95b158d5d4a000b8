/*
 * Hands out the singleton OldContentUpdateInternalStateSerializer through the state class's static
 * Companion.
 */
package app.migration.v11;

import kotlinx.serialization.KSerializer;

public final class OldContentUpdateInternalStateCompanion {
    public final KSerializer serializer() {
        return OldContentUpdateInternalStateSerializer.INSTANCE;
    }
}
