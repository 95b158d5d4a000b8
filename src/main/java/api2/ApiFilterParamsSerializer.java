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
import wr.PluginGeneratedSerialDescriptor;

import xq.Intrinsics;

/**
 * Serializer for ApiFilterParams with one required, nullable element, autoTransmission, at index
 * 0.
 */
public final class ApiFilterParamsSerializer implements GeneratedSerializer {
    public static final ApiFilterParamsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiFilterParamsSerializer instance = new ApiFilterParamsSerializer();
        INSTANCE = instance;
        // The serial name and element count of 1 must stay in step with the l calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiFilterParams", instance, 1);
        serialDescriptor.l("autoTransmission", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.d(descriptor);
        KSerializer[] elementSerializers = ApiFilterParams.listSerializers;
        List list = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // r returns the next element index, or -1 when the object ends.
            int r = composite.r(descriptor);
            if (r == -1) {
                reading = false;
            } else if (r != 0) {
                throw new UnknownFieldException(r);
            } else {
                // Passing the previous value lets a repeated key be merged by the decoder instead
                // of silently reset.
                list = (List) composite.q(descriptor, 0, elementSerializers[0], list);
                // Only one field exists, so the mask is assigned rather than ORed.
                seenMask = 1;
            }
        }
        // Ends the structure; it must come after the loop and before construction.
        composite.c(descriptor);
        return new ApiFilterParams(seenMask, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiFilterParams apiFilterParams = (ApiFilterParams) obj;
        Intrinsics.e(apiFilterParams, "value");
        CompositeEncoder composite = encoder.d(descriptor);
        composite.h(descriptor, 0, ApiFilterParams.listSerializers[0], apiFilterParams.autoTransmission);
        composite.c(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped by q because the list itself may be null.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(ApiFilterParams.listSerializers[0])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
