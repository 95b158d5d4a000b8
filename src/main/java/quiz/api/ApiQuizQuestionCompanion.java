package quiz.api;

import app.codec.KSerializer;

/**
 * Exposes the singleton serializer for ApiQuizQuestion.
 */
public final class ApiQuizQuestionCompanion {
    public final KSerializer serializer() {
        return ApiQuizQuestionSerializer.INSTANCE;
    }
}
