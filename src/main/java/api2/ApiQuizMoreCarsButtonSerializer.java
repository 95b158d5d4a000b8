package api2;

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
 * Serializer for ApiQuizMoreCarsButton; all three elements are required but nullable.
 */
public final class ApiQuizMoreCarsButtonSerializer implements GeneratedSerializer {
    public static final ApiQuizMoreCarsButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizMoreCarsButtonSerializer instance = new ApiQuizMoreCarsButtonSerializer();
        INSTANCE = instance;
        // The count of 3 must match the l calls and the mask 7 in the model.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizMoreCarsButton", instance, 3);
        serialDescriptor.l("title", false);
        serialDescriptor.l("deepLink", false);
        serialDescriptor.l("searchParams", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.d(descriptor);
        boolean reading = true;
        String title = null;
        String deepLink = null;
        ApiSearchParams searchParams = null;
        int seenMask = 0;
        while (reading) {
            int r = composite.r(descriptor);
            if (r == -1) {
                reading = false;
            } else if (r == 0) {
                // Index 0 maps to bit 1, index 1 to bit 2 and index 2 to bit 4; all three give 7.
                title = (String) composite.q(descriptor, 0, StringSerializer.a, title);
                seenMask |= 1;
            } else if (r == 1) {
                deepLink = (String) composite.q(descriptor, 1, StringSerializer.a, deepLink);
                seenMask |= 2;
            } else if (r == 2) {
                // Nested search params are decoded with their own serializer, passing any earlier
                // value.
                searchParams = (ApiSearchParams) composite.q(descriptor, 2, ApiSearchParamsSerializer.INSTANCE, searchParams);
                seenMask |= 4;
            } else {
                // Unknown element indices abort decoding.
                throw new UnknownFieldException(r);
            }
        }
        // Close the structure before building the model.
        composite.c(descriptor);
        return new ApiQuizMoreCarsButton(seenMask, title, deepLink, searchParams);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizMoreCarsButton apiQuizMoreCarsButton = (ApiQuizMoreCarsButton) obj;
        Intrinsics.e(apiQuizMoreCarsButton, "value");
        CompositeEncoder composite = encoder.d(descriptor);
        StringSerializer stringSerializer = StringSerializer.a;
        // All three go through h, so null values are allowed.
        composite.h(descriptor, 0, stringSerializer, apiQuizMoreCarsButton.title);
        composite.h(descriptor, 1, stringSerializer, apiQuizMoreCarsButton.deepLink);
        composite.h(descriptor, 2, ApiSearchParamsSerializer.INSTANCE, apiQuizMoreCarsButton.searchParams);
        composite.c(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // All wrapped by q because each field is nullable.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(ApiSearchParamsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
