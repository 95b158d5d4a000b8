/*
 * Gives access to the single QuizUserAnswerSerializer instance.
 */
package quiz.api;

import kotlinx.serialization.KSerializer;

public final class QuizUserAnswerCompanion {
    public final KSerializer serializer() {
        return QuizUserAnswerSerializer.instance;
    }
}
