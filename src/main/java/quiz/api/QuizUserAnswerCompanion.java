package quiz.api;

import app.codec.KSerializer;

/**
 * Holds the static accessor for the shared serializer instance.
 */
public final class QuizUserAnswerCompanion {
    public final KSerializer serializer() {
        return QuizUserAnswerSerializer.instance;
    }
}
