/*
 * Reads and writes ApiFilterParams as a structure with one required element, autoTransmission, at
 * index 0. A single instance and its descriptor are built at class load. deserialize loops over
 * element indices until the decoder reports the end, records in a bit mask whether the element
 * arrived, and passes mask and value to the ApiFilterParams constructor, which rejects a missing
 * element.
 */
package api2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import xq.Intrinsics;

public final class ApiFilterParamsSerializer implements GeneratedSerializer {
    public static final ApiFilterParamsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiFilterParamsSerializer instance = new ApiFilterParamsSerializer();
        INSTANCE = instance;
        // The descriptor receives the instance so it can reach childSerializers; the element count
        // 1 must match the addElement calls below, whose order fixes the indices.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiFilterParams", instance, 1);
        // false marks the element as not optional, so the key must appear in the input even if its
        // value is null.
        serialDescriptor.addElement("autoTransmission", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] elementSerializers = ApiFilterParams.listSerializers;
        List list = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int r = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal; any index other than 0 is not a known
            // element.
            if (r == -1) {
                reading = false;
            } else if (r != 0) {
                throw new UnknownFieldException(r);
            } else {
                // The value decoded so far is passed back in, and a repeated key sets the same bit
                // again rather than failing.
                list = (List) composite.decodeNullableSerializableElement(descriptor, 0, elementSerializers[0], list);
                seenMask = 1;
            }
        }
        // Runs after the loop and before construction, so the structure is fully consumed before
        // the mask is checked.
        composite.endStructure(descriptor);
        return new ApiFilterParams(seenMask, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiFilterParams apiFilterParams = (ApiFilterParams) obj;
        Intrinsics.e(apiFilterParams, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, ApiFilterParams.listSerializers[0], apiFilterParams.autoTransmission);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable to match the nullable decode and encode of element 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ApiFilterParams.listSerializers[0])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
