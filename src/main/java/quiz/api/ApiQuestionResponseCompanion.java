package quiz.api;

import app.codec.KSerializer;

/**
 * Exposes the singleton serializer for ApiQuestionResponse.
 */
public final class ApiQuestionResponseCompanion {
    public final KSerializer serializer() {
        return ApiQuestionResponseSerializer.INSTANCE;
    }
}
