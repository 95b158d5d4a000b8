/*
 * Reads and writes ApiSearchParamsYear as a min/max structure of two nullable integers at indices
 * 0 and 1. The decode loop collects whichever elements the format reports into a two-bit mask and
 * passes it with the values to the ApiSearchParamsYear constructor. Encoding writes min, then max.
 * The single instance and its descriptor come from the static block, whose element order fixes the
 * indices used in both methods.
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

public final class ApiSearchParamsYearSerializer implements GeneratedSerializer {
    public static final ApiSearchParamsYearSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Two nullable integer serializers, min first and max second.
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
        // Loops until decodeElementIndex returns -1; elements may arrive in either order, and each
        // read ORs in its bit, so the mask reaches 3 only when both min and max were seen.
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
                // Any index other than -1, 0 or 1 ends decoding with UnknownFieldException.
                throw new UnknownFieldException(r);
            }
        }
        d.endStructure(descriptor);
        // Example: input holding only max leaves the mask at 2, and it is handed on as is.
        return new ApiSearchParamsYear(i, num, num2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiSearchParamsYear apiSearchParamsYear = (ApiSearchParamsYear) obj;
        Intrinsics.e(apiSearchParamsYear, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder d = encoder.beginStructure(descriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both values are written, null or not, in index order; how a null is represented is up to
        // the encoder.
        d.encodeNullableSerializableElement(descriptor, 0, intSerializer, apiSearchParamsYear.min);
        d.encodeNullableSerializableElement(descriptor, 1, intSerializer, apiSearchParamsYear.max);
        d.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor receives this serializer, through which the library can reach
        // childSerializers, and declares two elements.
        ApiSearchParamsYearSerializer apiSearchParamsYearSerializer2 = new ApiSearchParamsYearSerializer();
        INSTANCE = apiSearchParamsYearSerializer2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiSearchParamsYear", apiSearchParamsYearSerializer2, 2);
        // false marks min and max as required; their order here gives them indices 0 and 1.
        pluginGeneratedSerialDescriptor.addElement("min", false);
        pluginGeneratedSerialDescriptor.addElement("max", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the library's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
