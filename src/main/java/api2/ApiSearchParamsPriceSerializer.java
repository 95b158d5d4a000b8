/*
 * Reads and writes ApiSearchParamsPrice as a two-element structure, with min at index 0 and max at
 * index 1. Decoding loops over whatever element indices the format reports and builds a bit mask,
 * which the ApiSearchParamsPrice constructor then checks. Encoding writes both elements in index
 * order. The static block creates the one instance and its descriptor, and the element order there
 * must match the indices used in both methods.
 */
package api2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import xq.Intrinsics;

public final class ApiSearchParamsPriceSerializer implements GeneratedSerializer {
    public static final ApiSearchParamsPriceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder d = decoder.beginStructure(descriptor);
        int i = 0;
        Integer num = null;
        int i2 = 1;
        Integer num2 = null;
        // Runs until decodeElementIndex returns -1, meaning no elements remain; elements may
        // arrive in either order, and a repeated key only sets the same bit again.
        while (i2 != 0) {
            int r = d.decodeElementIndex(descriptor);
            if (r == -1) {
                i2 = 0;
            } else if (r == 0) {
                num = (Integer) d.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (r == 1) {
                num2 = (Integer) d.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, num2);
                i |= 2;
            } else {
                // Any index other than -1, 0 or 1 aborts decoding.
                throw new UnknownFieldException(r);
            }
        }
        d.endStructure(descriptor);
        // The constructor, not this loop, rejects a mask other than 3; for example, input with
        // only min gives 1 and throws there.
        return new ApiSearchParamsPrice(i, num, num2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiSearchParamsPrice apiSearchParamsPrice = (ApiSearchParamsPrice) obj;
        Intrinsics.e(apiSearchParamsPrice, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder d = encoder.beginStructure(descriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both values are written, null or not, in index order; how a null is represented is up to
        // the encoder.
        d.encodeNullableSerializableElement(descriptor, 0, intSerializer, apiSearchParamsPrice.min);
        d.encodeNullableSerializableElement(descriptor, 1, intSerializer, apiSearchParamsPrice.max);
        d.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor is given this same serializer, through which the library can reach
        // childSerializers.
        ApiSearchParamsPriceSerializer apiSearchParamsPriceSerializer2 = new ApiSearchParamsPriceSerializer();
        INSTANCE = apiSearchParamsPriceSerializer2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiSearchParamsPrice", apiSearchParamsPriceSerializer2, 2);
        // false marks each element as required, which agrees with the constructor's mask check.
        pluginGeneratedSerialDescriptor.addElement("min", false);
        pluginGeneratedSerialDescriptor.addElement("max", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ApiSearchParamsPrice has no type parameters, so the library default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
