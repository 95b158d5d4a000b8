/*
 * Serializable wrapper around one map from long keys to QuestionState values.
 * QuestionsCacheV2Serializer builds it with a mask of the elements read, and the constructor
 * throws the missing-field error unless the map element was present.
 */
package migration;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuestionsCacheV2 {
    public static final QuestionsCacheV2Companion Companion = new QuestionsCacheV2Companion();
    /**
     * LinkedHashMapSerializer decodes into a LinkedHashMap, so the decoded map keeps the entry
     * order of the input.
     */
    public static final KSerializer[] childSerializers = {new LinkedHashMapSerializer(LongSerializer.INSTANCE, QuestionStateSerializer.instance)};
    public final Map questionStates;

    public QuestionsCacheV2(int seenMask, Map questionStates) {
        // the single element is required
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, QuestionsCacheV2Serializer.instance.getDescriptor());
            throw null;
        }
        // The map may still be null, because the serializer decodes it as a nullable element; the
        // mask checks that the element was present, not that it was non-null.
        this.questionStates = questionStates;
    }
}
