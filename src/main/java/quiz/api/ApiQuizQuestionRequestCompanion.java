/*
 * Static entry point that returns the shared ApiQuizQuestionRequestSerializer singleton.
 */
package quiz.api;

import kotlinx.serialization.KSerializer;

public final class ApiQuizQuestionRequestCompanion {
    public final KSerializer serializer() {
        return ApiQuizQuestionRequestSerializer.INSTANCE;
    }
}
