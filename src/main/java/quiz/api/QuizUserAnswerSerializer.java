/*
 * Encodes and decodes QuizUserAnswer as a two-element structure using the shared descriptor and
 * the per-field serializers kept on QuizUserAnswer. Decoding collects fields in any order, records
 * which were seen in a bit mask, and lets the constructor reject missing ones. Encoding always
 * writes both fields in order.
 */
package quiz.api;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import xq.Intrinsics;

public final class QuizUserAnswerSerializer implements GeneratedSerializer {
    public static final QuizUserAnswerSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        QuizUserAnswerSerializer serializer = new QuizUserAnswerSerializer();
        instance = serializer;
        // The serial name is the one written to and expected from the wire; changing it or the
        // element names breaks compatibility with existing data.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.data.api.ApiQuizUserAnswer", serializer, 2);
        // false marks the element as not optional, which is why deserialization insists on both
        // bits of the seen mask.
        generatedDescriptor.addElement("selected", false);
        generatedDescriptor.addElement("ignored", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Loop flag: it stays 1 until the decoder reports DECODE_DONE, so elements may arrive in
        // any order and any number of times.
        int running = 1;
        SerialDescriptor serialDescriptor = QuizUserAnswerSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = QuizUserAnswer.childSerializers;
        int seenMask = 0;
        List ignored = null;
        List selected = null;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                running = 0;
            } else if (index == 0) {
                // The previously decoded value is passed in, so a repeated key is decoded with the
                // earlier value available to the serializer; the bit is set either way.
                selected = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], selected);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Only indices 0 and 1 exist; any other index from the decoder aborts with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                ignored = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], ignored);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Missing fields are not handled here; the mask goes to the constructor, which requires
        // both bits.
        return new QuizUserAnswer(seenMask, selected, ignored);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuizUserAnswer quizUserAnswer = (QuizUserAnswer) obj;
        Intrinsics.e(quizUserAnswer, "value");
        SerialDescriptor serialDescriptor = QuizUserAnswerSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = QuizUserAnswer.childSerializers;
        // Both fields are written at their descriptor positions with the same serializers used for
        // decoding, keeping the two directions symmetric.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], quizUserAnswer.selected);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], quizUserAnswer.ignored);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = QuizUserAnswer.childSerializers;
        // Reports nullable wrappers of the two list serializers, matching the nullable element
        // calls used in serialize and deserialize.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[0]),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[1])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // QuizUserAnswer has no type parameters, so the library default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
