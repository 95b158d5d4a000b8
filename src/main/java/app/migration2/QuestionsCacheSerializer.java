/*
 * Reads and writes QuestionsCache as a structure with a single element, questionStates.
 * Deserialize loops over the incoming element indices, records in a bit mask that the element was
 * seen, and fails when the input ends without it. Serialize always writes the map, even when it is
 * null.
 */
package app.migration2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer for {@link QuestionsCache}: one required, nullable element, questionStates. */
public final class QuestionsCacheSerializer implements GeneratedSerializer {
    public static final QuestionsCacheSerializer instance = new QuestionsCacheSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v0.QuestionsCacheV2", instance, 1);
        // The element is marked required, so its absence from the input is reported by the mask
        // check after the loop.
        desc.addElement("questionStates", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Map questionStates = null;
        // Bit 0 is set once questionStates has been read; a null value still counts as present.
        int seenMask = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            // Only index 0 exists, so any other index is an unknown field.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            questionStates = (Map) input.decodeNullableSerializableElement(desc, 0, QuestionsCache.childSerializers[0], questionStates);
            seenMask |= 1;
        }
        input.endStructure(desc);
        // An empty object leaves seenMask at 0, and 0 & 1 = 0 is not 1, so a missing-field
        // exception naming questionStates is thrown.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, desc);
        }
        return new QuestionsCache(questionStates);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeNullableSerializableElement(desc, 0, QuestionsCache.childSerializers[0], ((QuestionsCache) value).questionStates);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This serializer is nullable to match the nullable decode and encode calls used for the
        // element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(QuestionsCache.childSerializers[0])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
