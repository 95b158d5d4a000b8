/*
 * Returns the shared TopInfoResultSerializer instance for TopInfoResult.
 */
package dictation.model;

import kotlinx.serialization.KSerializer;

public final class TopInfoResultCompanion {
    public final KSerializer serializer() {
        return TopInfoResultSerializer.INSTANCE;
    }
}
