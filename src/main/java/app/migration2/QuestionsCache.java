package app.migration2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;

/**
 * The marathon question cache in its second format (ru.mibevia.pdd.android.app.migration.v0.QuestionsCacheV2):
 * question states keyed by question id, under the one element "questionStates" (the shape
 * migration.QuestionsCacheV2 reads back later).
 */
@Serializable
public final class QuestionsCache {
    public static final QuestionsCacheCompanion Companion = new QuestionsCacheCompanion();
    /** The map serializer: long keys, {@link QuestionState} values. */
    public static final KSerializer[] childSerializers = {new LinkedHashMapSerializer(LongSerializer.INSTANCE, QuestionStateSerializer.instance)};

    public final Map questionStates;

    public QuestionsCache(Map questionStates) {
        this.questionStates = questionStates;
    }
}
