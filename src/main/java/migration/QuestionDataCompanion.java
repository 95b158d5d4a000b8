/*
 * Exposes the shared QuestionData serializer instance.
 */
package migration;

import kotlinx.serialization.KSerializer;

public final class QuestionDataCompanion {
    public final KSerializer serializer() {
        return QuestionDataSerializer.instance;
    }
}
