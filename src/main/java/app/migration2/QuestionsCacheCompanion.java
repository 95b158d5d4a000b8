package app.migration2;

import kotlinx.serialization.KSerializer;

/** Gives access to the shared {@link QuestionsCache} serializer. */
public final class QuestionsCacheCompanion {
    public final KSerializer serializer() {
        return QuestionsCacheSerializer.instance;
    }
}
