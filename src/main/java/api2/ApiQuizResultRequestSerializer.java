package api2;

import java.util.Map;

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
import wr.StringSerializer;

import xq.Intrinsics;

/**
 * Serializer for the quiz result request; its six elements are all required.
 */
public final class ApiQuizResultRequestSerializer implements GeneratedSerializer {
    public static final ApiQuizResultRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizResultRequestSerializer instance = new ApiQuizResultRequestSerializer();
        INSTANCE = instance;
        // The count of 6 must match the l calls and the mask 63 in the model.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizResultRequest", instance, 6);
        serialDescriptor.l("step", false);
        serialDescriptor.l("answers", false);
        serialDescriptor.l("regionId", false);
        serialDescriptor.l("cityId", false);
        serialDescriptor.l("mainPhotoWidth", false);
        serialDescriptor.l("nordeVexFeatures", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.d(descriptor);
        KSerializer[] elementSerializers = ApiQuizResultRequest.serializers;
        int seenMask = 0;
        Map answers = null;
        Integer regionId = null;
        Integer cityId = null;
        String mainPhotoWidth = null;
        Map nordeVexFeatures = null;
        // A primitive int, so it starts at 0 and the mask, not null, records whether it was read.
        int step = 0;
        boolean reading = true;
        while (reading) {
            int r = composite.r(descriptor);
            switch (r) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // n reads a primitive int for step.
                    step = composite.n(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // v, unlike q, decodes a non-null value; answers is a map of String to a quiz
                    // answer.
                    answers = (Map) composite.v(descriptor, 1, elementSerializers[1], answers);
                    seenMask |= 2;
                    break;
                case 2:
                    regionId = (Integer) composite.q(descriptor, 2, IntSerializer.a, regionId);
                    seenMask |= 4;
                    break;
                case 3:
                    cityId = (Integer) composite.q(descriptor, 3, IntSerializer.a, cityId);
                    seenMask |= 8;
                    break;
                case 4:
                    // mainPhotoWidth is a non-null string, so it is read with m.
                    mainPhotoWidth = composite.m(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The features map is non-null and is read with the String-to-String map
                    // serializer.
                    nordeVexFeatures = (Map) composite.v(descriptor, 5, elementSerializers[5], nordeVexFeatures);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(r);
            }
        }
        composite.c(descriptor);
        return new ApiQuizResultRequest(seenMask, step, answers, regionId, cityId, mainPhotoWidth, nordeVexFeatures);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizResultRequest apiQuizResultRequest = (ApiQuizResultRequest) obj;
        Intrinsics.e(apiQuizResultRequest, "value");
        CompositeEncoder composite = encoder.d(descriptor);
        KSerializer[] elementSerializers = ApiQuizResultRequest.serializers;
        // Non-null fields use direct or g writes, while the nullable Integer ids use h.
        composite.e(0, apiQuizResultRequest.step, descriptor);
        composite.g(descriptor, 1, elementSerializers[1], apiQuizResultRequest.answers);
        IntSerializer intSerializer = IntSerializer.a;
        composite.h(descriptor, 2, intSerializer, apiQuizResultRequest.regionId);
        composite.h(descriptor, 3, intSerializer, apiQuizResultRequest.cityId);
        composite.q(descriptor, 4, apiQuizResultRequest.mainPhotoWidth);
        composite.g(descriptor, 5, elementSerializers[5], apiQuizResultRequest.nordeVexFeatures);
        composite.c(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] elementSerializers = ApiQuizResultRequest.serializers;
        IntSerializer intSerializer = IntSerializer.a;
        // Only regionId and cityId are wrapped as nullable; the others are written as non-null.
        return new KSerializer[]{intSerializer, elementSerializers[1], com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), StringSerializer.a, elementSerializers[5]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
