/*
 * Converts ApiQuizQuestion to and from kotlinx.serialization formats as six nullable elements:
 * four strings, the answers list and the ignore button. Nested values are delegated: answers go
 * through ApiQuizQuestion.childSerializers[4], an ArrayListSerializer of
 * ApiQuizAnswerOptionSerializer, and allIgnoreButton goes through ApiAllIgnoreButtonSerializer.
 * ApiQuestionResponseSerializer in turn calls this serializer for its question element. The
 * descriptor built in the static block fixes each name's index, and deserialize, serialize and
 * childSerializers all depend on that order.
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
import kotlinx.serialization.internal.StringSerializer;

import xq.Intrinsics;

public final class ApiQuizQuestionSerializer implements GeneratedSerializer {
    public static final ApiQuizQuestionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizQuestionSerializer apiQuizQuestionSerializer = new ApiQuizQuestionSerializer();
        INSTANCE = apiQuizQuestionSerializer;
        // The count of 6 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.data.api.ApiQuizQuestion", apiQuizQuestionSerializer, 6);
        // The order of these calls defines indices 0 to 5: label, type, tag, nextButtonLabel,
        // answers, allIgnoreButton.
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("tag", false);
        pluginGeneratedSerialDescriptor.addElement("nextButtonLabel", false);
        pluginGeneratedSerialDescriptor.addElement("answers", false);
        pluginGeneratedSerialDescriptor.addElement("allIgnoreButton", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        // Only slot 4 of this array is read; the model leaves the other slots null.
        KSerializer[] serializers = ApiQuizQuestion.childSerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        ApiAllIgnoreButton apiAllIgnoreButton = null;
        // mask gathers one bit per element seen, and the constructor needs 63.
        int mask = 0;
        boolean reading = true;
        // For example, a question with label, type, tag, nextButtonLabel and answers but no
        // allIgnoreButton key reaches DECODE_DONE with mask 1+2+4+8+16 = 31, so the constructor
        // rejects it. An explicit "allIgnoreButton":null would add 32 and pass.
        while (reading) {
            int index = d.decodeElementIndex(serialDescriptor);
            // DECODE_DONE ends decoding, 0 to 5 set bits 1, 2, 4, 8, 16 and 32, and anything else throws
            // UnknownFieldException.
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    str = (String) d.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    mask |= 1;
                    break;
                case 1:
                    str2 = (String) d.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    mask |= 2;
                    break;
                case 2:
                    str3 = (String) d.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    mask |= 4;
                    break;
                case 3:
                    str4 = (String) d.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    mask |= 8;
                    break;
                case 4:
                    // The list serializer calls ApiQuizAnswerOptionSerializer for each item, so
                    // one option missing a field throws and the whole question fails to decode.
                    list = (List) d.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], list);
                    mask |= 16;
                    break;
                case 5:
                    // Nested button decode; its own constructor needs text to be present.
                    apiAllIgnoreButton = (ApiAllIgnoreButton) d.decodeNullableSerializableElement(serialDescriptor, 5, ApiAllIgnoreButtonSerializer.INSTANCE, apiAllIgnoreButton);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        d.endStructure(serialDescriptor);
        return new ApiQuizQuestion(mask, (String) str, (String) str2, (String) str3, (String) str4, (List) list, (ApiAllIgnoreButton) apiAllIgnoreButton);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizQuestion apiQuizQuestion = (ApiQuizQuestion) obj;
        Intrinsics.e(apiQuizQuestion, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiQuizQuestion.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All six values are handed to the encoder in index order, nulls included, through the
        // same serializers the decoder uses.
        d.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, apiQuizQuestion.label);
        d.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, apiQuizQuestion.type);
        d.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, apiQuizQuestion.tag);
        d.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, apiQuizQuestion.nextButtonLabel);
        d.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], apiQuizQuestion.answers);
        d.encodeNullableSerializableElement(serialDescriptor, 5, ApiAllIgnoreButtonSerializer.INSTANCE, apiQuizQuestion.allIgnoreButton);
        d.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ApiQuizQuestion.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element, the list included, is wrapped nullable to match the nullable decode and
        // encode calls. The list slot reuses the model's serializer instead of building a new one.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[4]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ApiAllIgnoreButtonSerializer.INSTANCE)};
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
