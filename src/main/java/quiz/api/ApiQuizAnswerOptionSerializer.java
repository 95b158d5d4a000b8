/*
 * Converts ApiQuizAnswerOption to and from kotlinx.serialization formats as four nullable string
 * elements at indices 0 to 3. ApiQuizQuestion's answers list uses it through an
 * ArrayListSerializer, so each list item passes through deserialize once. Decoding gathers the
 * values and a presence mask, and the all-present rule is left to the constructor. Encoding writes
 * the four fields in index order.
 */
package quiz.api;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xq.Intrinsics;

public final class ApiQuizAnswerOptionSerializer implements GeneratedSerializer {
    public static final ApiQuizAnswerOptionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizAnswerOptionSerializer apiQuizAnswerOptionSerializer = new ApiQuizAnswerOptionSerializer();
        INSTANCE = apiQuizAnswerOptionSerializer;
        // The count of 4 matches the four addElement calls, and the order of those calls fixes the
        // index for each name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.data.api.ApiQuizAnswerOption", apiQuizAnswerOptionSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnailUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        String str = null;
        int mask = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean reading = true;
        // For example, {"label":"A","id":"1","thumbnailUrl":null,"description":"d"} yields indices
        // 1, 0, 3 and 2. These set bits 2, 1, 8 and 4, for a mask of 15. The null thumbnailUrl
        // still counts as present.
        while (reading) {
            int index = d.decodeElementIndex(serialDescriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index == 0) {
                    // Each branch passes its own earlier value as the previous value and ORs in
                    // only its own bit, so branches never disturb each other's state.
                    str = (String) d.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    mask |= 1;
                } else if (index == 1) {
                    str2 = (String) d.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    mask |= 2;
                } else if (index == 2) {
                    str3 = (String) d.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    mask |= 4;
                } else if (index == 3) {
                    str4 = (String) d.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    mask |= 8;
                } else {
                    // Any index beyond 3 is an element the descriptor lacks, so decoding stops
                    // with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed before the constructor applies the mask rule, so a missing field
        // is reported only after the decoder has finished the object.
        d.endStructure(serialDescriptor);
        return new ApiQuizAnswerOption(mask, str, str2, str3, str4);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizAnswerOption apiQuizAnswerOption = (ApiQuizAnswerOption) obj;
        Intrinsics.e(apiQuizAnswerOption, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        // One StringSerializer instance serves all four elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        d.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, apiQuizAnswerOption.id);
        d.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, apiQuizAnswerOption.label);
        d.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, apiQuizAnswerOption.description);
        d.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, apiQuizAnswerOption.thumbnailUrl);
        d.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Same length and order as the descriptor, with every entry nullable to match the nullable
        // decode and encode calls.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
