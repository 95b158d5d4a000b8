/*
 * Returns the single ApiQuestionsSerializer instance used to encode and decode ApiQuestions.
 */
package paper.api;

import kotlinx.serialization.KSerializer;

public final class ApiQuestionsCompanion {
    public final KSerializer serializer() {
        return ApiQuestionsSerializer.INSTANCE;
    }
}
