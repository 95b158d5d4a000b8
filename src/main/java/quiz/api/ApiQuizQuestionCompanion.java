/*
 * Static entry point that returns the shared ApiQuizQuestionSerializer singleton.
 */
package quiz.api;

import kotlinx.serialization.KSerializer;

public final class ApiQuizQuestionCompanion {
    public final KSerializer serializer() {
        return ApiQuizQuestionSerializer.INSTANCE;
    }
}
