package quiz.api;

import kotlinx.serialization.UnknownFieldException;

import app.codec.KSerializer;

import ur.SerialDescriptor;

import vr.CompositeDecoder;
import vr.CompositeEncoder;
import vr.Decoder;
import vr.Encoder;

import wr.GeneratedSerializer;
import wr.IntSerializer;
import wr.PluginGeneratedSerialDescriptor;

import xq.Intrinsics;

/**
 * Serializer for {step, totalSteps, question} at indices 0, 1 and 2. All three are required keys,
 * but their values may be null.
 */
public final class ApiQuestionResponseSerializer implements GeneratedSerializer {
    public static final ApiQuestionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuestionResponseSerializer apiQuestionResponseSerializer = new ApiQuestionResponseSerializer();
        INSTANCE = apiQuestionResponseSerializer;
        // The element count of 3 must equal the number of addElement calls, and the constructor
        // expects mask 7 (bits 0 to 2).
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.data.api.ApiQuestionResponse", apiQuestionResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("step", false);
        pluginGeneratedSerialDescriptor.addElement("totalSteps", false);
        pluginGeneratedSerialDescriptor.addElement("question", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.d(serialDescriptor);
        // Integers are boxed so a JSON null stays representable; step and totalSteps are nullable.
        Integer step = null;
        boolean reading = true;
        int mask = 0;
        Integer totalSteps = null;
        ApiQuizQuestion question = null;
        while (reading) {
            int index = d.r(serialDescriptor);
            // Each index sets its own bit: step 1, totalSteps 2, question 4. All three give 7.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous value is passed back to d.q, so a repeated key is decoded
                        // again and the last occurrence wins.
                        question = (ApiQuizQuestion) d.q(serialDescriptor, 2, ApiQuizQuestionSerializer.INSTANCE, question);
                        mask |= 4;
                    } else {
                        totalSteps = (Integer) d.q(serialDescriptor, 1, IntSerializer.INSTANCE, totalSteps);
                        mask |= 2;
                    }
                } else {
                    step = (Integer) d.q(serialDescriptor, 0, IntSerializer.INSTANCE, step);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Ends the structure, then the constructor enforces that all three bits are set.
        d.c(serialDescriptor);
        return new ApiQuestionResponse(mask, step, totalSteps, question);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuestionResponse apiQuestionResponse = (ApiQuestionResponse) obj;
        Intrinsics.e(apiQuestionResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.d(serialDescriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // All fields are always written, null included. No field is skipped as a default.
        d.h(serialDescriptor, 0, intSerializer, apiQuestionResponse.step);
        d.h(serialDescriptor, 1, intSerializer, apiQuestionResponse.totalSteps);
        d.h(serialDescriptor, 2, ApiQuizQuestionSerializer.INSTANCE, apiQuestionResponse.question);
        d.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] d() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The child serializers in index order must stay aligned with the descriptor elements.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(ApiQuizQuestionSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
