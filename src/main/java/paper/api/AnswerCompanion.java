/*
 * Returns the single AnswerSerializer instance used to encode and decode Answer.
 */
package paper.api;

import kotlinx.serialization.KSerializer;

public final class AnswerCompanion {
    public final KSerializer serializer() {
        return AnswerSerializer.INSTANCE;
    }
}
