/*
 * Reads and writes ApiQuestionResponse as three nullable elements. step and totalSteps go through
 * IntSerializer, and question goes through ApiQuizQuestionSerializer. Decoding a response
 * therefore also decodes the nested question, its answer options and its ignore button. The static
 * block creates the singleton and the descriptor, and the descriptor's element order fixes the
 * indices used in both directions.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import xq.Intrinsics;

public final class ApiQuestionResponseSerializer implements GeneratedSerializer {
    public static final ApiQuestionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuestionResponseSerializer apiQuestionResponseSerializer = new ApiQuestionResponseSerializer();
        INSTANCE = apiQuestionResponseSerializer;
        // The count of 3 must equal the number of addElement calls, whose order assigns indices 0,
        // 1 and 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.data.api.ApiQuestionResponse", apiQuestionResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("step", false);
        pluginGeneratedSerialDescriptor.addElement("totalSteps", false);
        pluginGeneratedSerialDescriptor.addElement("question", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        Integer step = null;
        boolean reading = true;
        int mask = 0;
        Integer totalSteps = null;
        ApiQuizQuestion question = null;
        // Each index read sets its own bit: step 1, totalSteps 2, question 4. For example, keys
        // totalSteps then step give mask 2 and then 3. A missing question leaves 3, which the
        // constructor rejects because it needs 7. Key order does not matter, only presence.
        while (reading) {
            int index = d.decodeElementIndex(serialDescriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0 to 2 means the decoder reported an element this
                            // descriptor does not declare.
                            throw new UnknownFieldException(index);
                        }
                        // ApiQuizQuestionSerializer runs its own decode loop for this element. An
                        // explicit null still sets bit 4.
                        question = (ApiQuizQuestion) d.decodeNullableSerializableElement(serialDescriptor, 2, ApiQuizQuestionSerializer.INSTANCE, question);
                        mask |= 4;
                    } else {
                        totalSteps = (Integer) d.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, totalSteps);
                        mask |= 2;
                    }
                } else {
                    step = (Integer) d.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, step);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure before construction, so a mask failure is raised only after the
        // whole object has been read.
        d.endStructure(serialDescriptor);
        return new ApiQuestionResponse(mask, step, totalSteps, question);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The three values are handed to the encoder in index order even when they are null;
        // whether nulls appear in the output depends on the encoder's format.
        ApiQuestionResponse apiQuestionResponse = (ApiQuestionResponse) obj;
        Intrinsics.e(apiQuestionResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        d.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, apiQuestionResponse.step);
        d.encodeNullableSerializableElement(serialDescriptor, 1, intSerializer, apiQuestionResponse.totalSteps);
        d.encodeNullableSerializableElement(serialDescriptor, 2, ApiQuizQuestionSerializer.INSTANCE, apiQuestionResponse.question);
        d.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The nullable wrappers must line up by index with the descriptor's elements and with the
        // nullable calls above.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ApiQuizQuestionSerializer.INSTANCE)};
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
