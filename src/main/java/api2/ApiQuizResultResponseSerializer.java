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

import xq.Intrinsics;

/**
 * Serializer for the result response with one required, nullable element, carsData.
 */
public final class ApiQuizResultResponseSerializer implements GeneratedSerializer {
    public static final ApiQuizResultResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizResultResponseSerializer instance = new ApiQuizResultResponseSerializer();
        INSTANCE = instance;
        // The count of 1 must match the single l call and the mask 1 in the model.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizResultResponse", instance, 1);
        serialDescriptor.l("carsData", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.d(descriptor);
        ApiQuizCarsData carsData = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int r = composite.r(descriptor);
            if (r == -1) {
                reading = false;
            } else if (r != 0) {
                throw new UnknownFieldException(r);
            } else {
                // Passes the earlier carsData so a repeated key is merged.
                carsData = (ApiQuizCarsData) composite.q(descriptor, 0, ApiQuizCarsDataSerializer.INSTANCE, carsData);
                // Single field, so the mask is assigned directly.
                seenMask = 1;
            }
        }
        // Close before construction; a missing key then fails in the model.
        composite.c(descriptor);
        return new ApiQuizResultResponse(seenMask, carsData);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizResultResponse apiQuizResultResponse = (ApiQuizResultResponse) obj;
        Intrinsics.e(apiQuizResultResponse, "value");
        CompositeEncoder composite = encoder.d(descriptor);
        composite.h(descriptor, 0, ApiQuizCarsDataSerializer.INSTANCE, apiQuizResultResponse.carsData);
        composite.c(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped by q because carsData may be null.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(ApiQuizCarsDataSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
