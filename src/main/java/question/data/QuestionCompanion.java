/*
 * Hands out the single shared QuestionSerializer for Question2.
 */
package question.data;

import kotlinx.serialization.KSerializer;

public final class QuestionCompanion {
    public final KSerializer serializer() {
        return QuestionSerializer.INSTANCE;
    }
}
