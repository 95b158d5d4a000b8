/*
 * Static entry point that returns the shared ApiQuestionResponseSerializer singleton.
 */
package quiz.api;

import kotlinx.serialization.KSerializer;

public final class ApiQuestionResponseCompanion {
    public final KSerializer serializer() {
        return ApiQuestionResponseSerializer.INSTANCE;
    }
}
