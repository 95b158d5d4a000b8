package question.data;

import app.codec.KSerializer;

/**
 * Gives access to the single QuestionSerializer instance.
 */
public final class QuestionCompanion {
    public final KSerializer serializer() {
        return QuestionSerializer.INSTANCE;
    }
}
