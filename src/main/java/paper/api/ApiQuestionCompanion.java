/*
 * Returns the single ApiQuestionSerializer instance used to encode and decode ApiQuestion.
 */
package paper.api;

import kotlinx.serialization.KSerializer;

public final class ApiQuestionCompanion {
    public final KSerializer serializer() {
        return ApiQuestionSerializer.INSTANCE;
    }
}
