package api2;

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
 * Serializer for ApiQuizCarModel; element order here defines the indices used by deserialize,
 * serialize and childSerializers.
 */
public final class ApiQuizCarModelSerializer implements GeneratedSerializer {
    public static final ApiQuizCarModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizCarModelSerializer instance = new ApiQuizCarModelSerializer();
        INSTANCE = instance;
        // The count of 7 must match the seven l calls and the 127 mask in the model.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizCarModel", instance, 7);
        serialDescriptor.l("label", false);
        serialDescriptor.l("description", false);
        serialDescriptor.l("minPriceLabel", false);
        serialDescriptor.l("bullCount", false);
        serialDescriptor.l("thumbnailUrl", false);
        serialDescriptor.l("searchParams", false);
        serialDescriptor.l("deepLink", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.d(descriptor);
        boolean reading = true;
        int seenMask = 0;
        String label = null;
        String description = null;
        String minPriceLabel = null;
        Integer bullCount = null;
        String thumbnailUrl = null;
        ApiSearchParams searchParams = null;
        String deepLink = null;
        while (reading) {
            int r = composite.r(descriptor);
            switch (r) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // label is read as a plain string, so unlike the other six fields it cannot be
                    // null.
                    label = composite.m(descriptor, 0);
                    // Each case sets its own bit: index n sets bit n, so all seven give 127.
                    seenMask |= 1;
                    break;
                case 1:
                    description = (String) composite.q(descriptor, 1, StringSerializer.a, description);
                    seenMask |= 2;
                    break;
                case 2:
                    minPriceLabel = (String) composite.q(descriptor, 2, StringSerializer.a, minPriceLabel);
                    seenMask |= 4;
                    break;
                case 3:
                    bullCount = (Integer) composite.q(descriptor, 3, IntSerializer.a, bullCount);
                    seenMask |= 8;
                    break;
                case 4:
                    thumbnailUrl = (String) composite.q(descriptor, 4, StringSerializer.a, thumbnailUrl);
                    seenMask |= 16;
                    break;
                case 5:
                    searchParams = (ApiSearchParams) composite.q(descriptor, 5, ApiSearchParamsSerializer.INSTANCE, searchParams);
                    seenMask |= 32;
                    break;
                case 6:
                    deepLink = (String) composite.q(descriptor, 6, StringSerializer.a, deepLink);
                    seenMask |= 64;
                    break;
                default:
                    // Any index outside 0..6 aborts decoding.
                    throw new UnknownFieldException(r);
            }
        }
        // Structure must be closed before the model checks the mask.
        composite.c(descriptor);
        return new ApiQuizCarModel(seenMask, label, description, minPriceLabel, bullCount, thumbnailUrl, searchParams, deepLink);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizCarModel apiQuizCarModel = (ApiQuizCarModel) obj;
        Intrinsics.e(apiQuizCarModel, "value");
        CompositeEncoder composite = encoder.d(descriptor);
        // Non-null string write for label; the rest go through h, which accepts null.
        composite.q(descriptor, 0, apiQuizCarModel.label);
        StringSerializer stringSerializer = StringSerializer.a;
        composite.h(descriptor, 1, stringSerializer, apiQuizCarModel.description);
        composite.h(descriptor, 2, stringSerializer, apiQuizCarModel.minPriceLabel);
        composite.h(descriptor, 3, IntSerializer.a, apiQuizCarModel.bullCount);
        composite.h(descriptor, 4, stringSerializer, apiQuizCarModel.thumbnailUrl);
        composite.h(descriptor, 5, ApiSearchParamsSerializer.INSTANCE, apiQuizCarModel.searchParams);
        composite.h(descriptor, 6, stringSerializer, apiQuizCarModel.deepLink);
        composite.c(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Order must match the descriptor; only label is left unwrapped because it is
        // non-nullable.
        return new KSerializer[]{stringSerializer, com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(IntSerializer.a), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(ApiSearchParamsSerializer.INSTANCE), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
