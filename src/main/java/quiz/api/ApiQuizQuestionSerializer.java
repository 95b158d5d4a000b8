package quiz.api;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.codec.KSerializer;

import ur.SerialDescriptor;

import vr.CompositeDecoder;
import vr.CompositeEncoder;
import vr.Decoder;
import vr.Encoder;

import wr.GeneratedSerializer;
import wr.PluginGeneratedSerialDescriptor;
import wr.StringSerializer;

import xq.Intrinsics;

/**
 * Serializer for quiz questions with six elements. Index 4, answers, uses
 * ApiQuizQuestion.childSerializers[4]; the others use fixed serializers.
 */
public final class ApiQuizQuestionSerializer implements GeneratedSerializer {
    public static final ApiQuizQuestionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizQuestionSerializer apiQuizQuestionSerializer = new ApiQuizQuestionSerializer();
        INSTANCE = apiQuizQuestionSerializer;
        // Six elements give the required mask 63 (bits 0 to 5) checked by the constructor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.data.api.ApiQuizQuestion", apiQuizQuestionSerializer, 6);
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
        CompositeDecoder d = decoder.d(serialDescriptor);
        // Only slot 4 of childSerializers is non-null. Using another slot through this array would
        // pass null to the decoder.
        KSerializer[] serializers = ApiQuizQuestion.childSerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        ApiAllIgnoreButton apiAllIgnoreButton = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = d.r(serialDescriptor);
            // -1 ends decoding, 0 to 5 set bits 1, 2, 4, 8, 16 and 32, and anything else throws
            // UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    str = (String) d.q(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    mask |= 1;
                    break;
                case 1:
                    str2 = (String) d.q(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    mask |= 2;
                    break;
                case 2:
                    str3 = (String) d.q(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    mask |= 4;
                    break;
                case 3:
                    str4 = (String) d.q(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    mask |= 8;
                    break;
                case 4:
                    // answers is decoded as a list of ApiQuizAnswerOption through the slot-4
                    // serializer and may be null.
                    list = (List) d.q(serialDescriptor, 4, serializers[4], list);
                    mask |= 16;
                    break;
                case 5:
                    // Nested decoding means allIgnoreButton's own required "text" check runs
                    // inside this call.
                    apiAllIgnoreButton = (ApiAllIgnoreButton) d.q(serialDescriptor, 5, ApiAllIgnoreButtonSerializer.INSTANCE, apiAllIgnoreButton);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the structure before construction, which enforces that all six bits are set.
        d.c(serialDescriptor);
        return new ApiQuizQuestion(mask, (String) str, (String) str2, (String) str3, (String) str4, (List) list, (ApiAllIgnoreButton) apiAllIgnoreButton);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizQuestion apiQuizQuestion = (ApiQuizQuestion) obj;
        Intrinsics.e(apiQuizQuestion, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.d(serialDescriptor);
        KSerializer[] serializers = ApiQuizQuestion.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        d.h(serialDescriptor, 0, stringSerializer, apiQuizQuestion.label);
        d.h(serialDescriptor, 1, stringSerializer, apiQuizQuestion.type);
        d.h(serialDescriptor, 2, stringSerializer, apiQuizQuestion.tag);
        d.h(serialDescriptor, 3, stringSerializer, apiQuizQuestion.nextButtonLabel);
        // answers must go through the same slot-4 serializer that decoding uses, so both
        // directions stay symmetric.
        d.h(serialDescriptor, 4, serializers[4], apiQuizQuestion.answers);
        d.h(serialDescriptor, 5, ApiAllIgnoreButtonSerializer.INSTANCE, apiQuizQuestion.allIgnoreButton);
        d.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] d() {
        KSerializer[] serializers = ApiQuizQuestion.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The child list mirrors the descriptor order; slot 4 is taken from childSerializers.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(serializers[4]), com.facebook.imagepipeline.nativecode.b_2.q(ApiAllIgnoreButtonSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
