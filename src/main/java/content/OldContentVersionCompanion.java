package content;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the OldContentVersion serializer from the static Companion field.
 */
public final class OldContentVersionCompanion {
    public final KSerializer serializer() {
        return OldContentVersionSerializer.INSTANCE;
    }
}
