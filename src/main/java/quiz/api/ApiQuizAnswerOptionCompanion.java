/*
 * Static entry point that returns the shared ApiQuizAnswerOptionSerializer singleton.
 */
package quiz.api;

import kotlinx.serialization.KSerializer;

public final class ApiQuizAnswerOptionCompanion {
    public final KSerializer serializer() {
        return ApiQuizAnswerOptionSerializer.INSTANCE;
    }
}
