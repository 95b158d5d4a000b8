package api2;

import java.util.List;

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
 * Serializer for ApiQuizCarsData with four required, nullable elements.
 */
public final class ApiQuizCarsDataSerializer implements GeneratedSerializer {
    public static final ApiQuizCarsDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizCarsDataSerializer instance = new ApiQuizCarsDataSerializer();
        INSTANCE = instance;
        // The count of 4 must match the l calls below and the mask 15 in the model.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizCarsData", instance, 4);
        serialDescriptor.l("cars", false);
        serialDescriptor.l("modelsCount", false);
        serialDescriptor.l("button", false);
        serialDescriptor.l("totalBullCount", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.d(descriptor);
        // Only index 0 has an entry: the list serializer for cars.
        KSerializer[] elementSerializers = ApiQuizCarsData.serializers;
        int seenMask = 0;
        ApiQuizMoreCarsButton button = null;
        List cars = null;
        Integer modelsCount = null;
        Integer totalBullCount = null;
        // An int flag is used here; any nonzero value keeps the loop going.
        int reading = 1;
        while (reading != 0) {
            int r = composite.r(descriptor);
            if (r == -1) {
                reading = 0;
            } else if (r == 0) {
                // Passing the prior cars value lets the decoder merge a repeated key.
                cars = (List) composite.q(descriptor, 0, elementSerializers[0], cars);
                // Bits 1, 2, 4 and 8 map to indices 0 to 3; all four give 15.
                seenMask |= 1;
            } else if (r == 1) {
                modelsCount = (Integer) composite.q(descriptor, 1, IntSerializer.a, modelsCount);
                seenMask |= 2;
            } else if (r == 2) {
                button = (ApiQuizMoreCarsButton) composite.q(descriptor, 2, ApiQuizMoreCarsButtonSerializer.INSTANCE, button);
                seenMask |= 4;
            } else if (r == 3) {
                totalBullCount = (Integer) composite.q(descriptor, 3, IntSerializer.a, totalBullCount);
                seenMask |= 8;
            } else {
                // Indices other than -1 and 0..3 are rejected.
                throw new UnknownFieldException(r);
            }
        }
        composite.c(descriptor);
        return new ApiQuizCarsData(seenMask, cars, modelsCount, button, totalBullCount);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizCarsData apiQuizCarsData = (ApiQuizCarsData) obj;
        Intrinsics.e(apiQuizCarsData, "value");
        CompositeEncoder composite = encoder.d(descriptor);
        // Cars go through the shared list serializer so encoding and decoding stay the same.
        composite.h(descriptor, 0, ApiQuizCarsData.serializers[0], apiQuizCarsData.cars);
        composite.h(descriptor, 1, IntSerializer.a, apiQuizCarsData.modelsCount);
        composite.h(descriptor, 2, ApiQuizMoreCarsButtonSerializer.INSTANCE, apiQuizCarsData.button);
        composite.h(descriptor, 3, IntSerializer.a, apiQuizCarsData.totalBullCount);
        composite.c(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every element is wrapped by q, matching the nullable fields.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(ApiQuizCarsData.serializers[0]), com.facebook.imagepipeline.nativecode.b_2.q(IntSerializer.a), com.facebook.imagepipeline.nativecode.b_2.q(ApiQuizMoreCarsButtonSerializer.INSTANCE), com.facebook.imagepipeline.nativecode.b_2.q(IntSerializer.a)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
