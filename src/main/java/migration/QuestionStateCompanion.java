/*
 * Exposes the shared QuestionState serializer instance.
 */
package migration;

import kotlinx.serialization.KSerializer;

public final class QuestionStateCompanion {
    public final KSerializer serializer() {
        return QuestionStateSerializer.instance;
    }
}
