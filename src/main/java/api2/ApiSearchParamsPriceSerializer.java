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
import xq.Intrinsics;

/**
 * Serializer for ApiSearchParamsPrice with two elements, min at index 0 and max at index 1.
 */
public final class ApiSearchParamsPriceSerializer implements GeneratedSerializer {
    public static final ApiSearchParamsPriceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder d = decoder.d(descriptor);
        // Mask of fields read: min sets 1, max sets 2, both give 3.
        int i = 0;
        Integer num = null;
        int i2 = 1;
        Integer num2 = null;
        // Reads until the decoder returns -1; keys may come in either order.
        while (i2 != 0) {
            int r = d.r(descriptor);
            if (r == -1) {
                i2 = 0;
            } else if (r == 0) {
                // Passing the previous value in lets a repeated key be decoded against it.
                num = (Integer) d.q(descriptor, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (r == 1) {
                num2 = (Integer) d.q(descriptor, 1, IntSerializer.INSTANCE, num2);
                i |= 2;
            } else {
                // Indexes other than 0 and 1 are rejected.
                throw new UnknownFieldException(r);
            }
        }
        d.c(descriptor);
        // The constructor throws when the mask is not 3, so an absent key fails even though null
        // values pass.
        return new ApiSearchParamsPrice(i, num, num2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiSearchParamsPrice apiSearchParamsPrice = (ApiSearchParamsPrice) obj;
        Intrinsics.e(apiSearchParamsPrice, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder d = encoder.d(descriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Write order and indexes must match those used when reading.
        d.h(descriptor, 0, intSerializer, apiSearchParamsPrice.min);
        d.h(descriptor, 1, intSerializer, apiSearchParamsPrice.max);
        d.c(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Instance is set first because the descriptor takes this serializer as an argument.
        ApiSearchParamsPriceSerializer apiSearchParamsPriceSerializer2 = new ApiSearchParamsPriceSerializer();
        INSTANCE = apiSearchParamsPriceSerializer2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiSearchParamsPrice", apiSearchParamsPriceSerializer2, 2);
        // Both elements are marked not optional, matching the mask check in the constructor.
        pluginGeneratedSerialDescriptor.addElement("min", false);
        pluginGeneratedSerialDescriptor.addElement("max", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
