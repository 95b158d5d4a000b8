/*
 * Returns the shared DictationStatusSerializer instance for DictationStatus.
 */
package dictation.model;

import kotlinx.serialization.KSerializer;

public final class DictationStatusCompanion {
    public final KSerializer serializer() {
        return DictationStatusSerializer.INSTANCE;
    }
}
