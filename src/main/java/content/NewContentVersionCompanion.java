package content;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the NewContentVersion serializer from the static Companion field.
 */
public final class NewContentVersionCompanion {
    public final KSerializer serializer() {
        return NewContentVersionSerializer.INSTANCE;
    }
}
