/*
 * Turns ApiQuizQuestionRequest into a three-element structure and back. It uses the int element
 * calls for step and the map serializers held in ApiQuizQuestionRequest.childSerializers for
 * answers and nordeVexFeatures. Because those serializers come from the model's static array,
 * indices 1 and 2 there must keep matching the element order set in the static block here.
 */
package quiz.api;

import java.util.Map;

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

/**
 * Serializer for the question request: step (an int), answers (a map), nordeVexFeatures (a map).
 * Unlike the response types, these values are decoded as non-null.
 */
public final class ApiQuizQuestionRequestSerializer implements GeneratedSerializer {
    public static final ApiQuizQuestionRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizQuestionRequestSerializer apiQuizQuestionRequestSerializer = new ApiQuizQuestionRequestSerializer();
        INSTANCE = apiQuizQuestionRequestSerializer;
        // The count of 3 matches the addElement calls. Their order puts step at 0, answers at 1
        // and nordeVexFeatures at 2, the same indices used to pick from the serializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.data.api.ApiQuizQuestionRequest", apiQuizQuestionRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("step", false);
        pluginGeneratedSerialDescriptor.addElement("answers", false);
        pluginGeneratedSerialDescriptor.addElement("nordeVexFeatures", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiQuizQuestionRequest.childSerializers;
        Map answers = null;
        boolean reading = true;
        Map nordeVexFeatures = null;
        // step starts at 0, so only bit 1 of mask tells a decoded 0 apart from an absent step.
        int step = 0;
        int mask = 0;
        // For example, {"step":2,"answers":{},"nordeVexFeatures":{}} sets bits 1, 2 and 4, giving
        // mask 7. Without nordeVexFeatures the mask is 3, and the constructor throws.
        while (reading) {
            int index = d.decodeElementIndex(serialDescriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // Read through serializers[2], the string-to-string map serializer,
                            // with the earlier map passed as the previous value.
                            nordeVexFeatures = (Map) d.decodeSerializableElement(serialDescriptor, 2, serializers[2], nordeVexFeatures);
                            mask |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        // Read through serializers[1], whose map values go through
                        // QuizUserAnswerSerializer.
                        answers = (Map) d.decodeSerializableElement(serialDescriptor, 1, serializers[1], answers);
                        mask |= 2;
                    }
                } else {
                    step = d.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        d.endStructure(serialDescriptor);
        return new ApiQuizQuestionRequest(mask, step, answers, nordeVexFeatures);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizQuestionRequest apiQuizQuestionRequest = (ApiQuizQuestionRequest) obj;
        Intrinsics.e(apiQuizQuestionRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiQuizQuestionRequest.childSerializers;
        // Written in index order, with step as a plain int.
        d.encodeIntElement(serialDescriptor, 0, apiQuizQuestionRequest.step);
        d.encodeSerializableElement(serialDescriptor, 1, serializers[1], apiQuizQuestionRequest.answers);
        d.encodeSerializableElement(serialDescriptor, 2, serializers[2], apiQuizQuestionRequest.nordeVexFeatures);
        d.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ApiQuizQuestionRequest.childSerializers;
        // Index 0 is IntSerializer here because the model's array leaves that slot null. Slots 1
        // and 2 are reused as they are, without a nullable wrapper.
        return new KSerializer[]{IntSerializer.INSTANCE, serializers[1], serializers[2]};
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
