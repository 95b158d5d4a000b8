/*
 * Gives out the singleton serializer for ContentUpdateInternalState.
 */
package contentupdate;

import kotlinx.serialization.KSerializer;

public final class ContentUpdateInternalStateCompanion {
    public final KSerializer serializer() {
        return ContentUpdateInternalStateSerializer.INSTANCE;
    }
}
