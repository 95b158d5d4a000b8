/*
 * Converts ApiQuizResultRequest to and from a six-element structure, with step, answers, regionId,
 * cityId, mainPhotoWidth and nordeVexFeatures at indices 0 to 5. The two map elements take their
 * codecs from ApiQuizResultRequest.serializers; the rest use fixed int and string codecs. Decoding
 * gathers elements by index into locals and a bit mask, then lets the mask constructor check that
 * all six keys arrived. Encoding writes them in index order.
 */
package api2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.Map;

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
import kotlinx.serialization.internal.StringSerializer;

import xq.Intrinsics;

public final class ApiQuizResultRequestSerializer implements GeneratedSerializer {
    public static final ApiQuizResultRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizResultRequestSerializer instance = new ApiQuizResultRequestSerializer();
        INSTANCE = instance;
        // The element count 6 must match the addElement calls below, and their order fixes the
        // indices.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizResultRequest", instance, 6);
        serialDescriptor.addElement("step", false);
        serialDescriptor.addElement("answers", false);
        serialDescriptor.addElement("regionId", false);
        serialDescriptor.addElement("cityId", false);
        serialDescriptor.addElement("mainPhotoWidth", false);
        serialDescriptor.addElement("nordeVexFeatures", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // A positional array; only slots 1 and 5 are read here.
        KSerializer[] elementSerializers = ApiQuizResultRequest.serializers;
        int seenMask = 0;
        Map answers = null;
        Integer regionId = null;
        Integer cityId = null;
        String mainPhotoWidth = null;
        Map nordeVexFeatures = null;
        // Placeholder 0: a missing step key leaves bit 0 unset, so this value never reaches a
        // built object.
        int step = 0;
        boolean reading = true;
        while (reading) {
            int r = composite.decodeElementIndex(descriptor);
            switch (r) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Read as a primitive int, so step has no null form.
                    step = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // answers and nordeVexFeatures use non-nullable decoding, unlike the id
                    // fields.
                    answers = (Map) composite.decodeSerializableElement(descriptor, 1, elementSerializers[1], answers);
                    seenMask |= 2;
                    break;
                case 2:
                    // The ids are nullable; a null value still sets the bit, so only an absent key
                    // fails.
                    regionId = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, regionId);
                    seenMask |= 4;
                    break;
                case 3:
                    cityId = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, cityId);
                    seenMask |= 8;
                    break;
                case 4:
                    mainPhotoWidth = composite.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    nordeVexFeatures = (Map) composite.decodeSerializableElement(descriptor, 5, elementSerializers[5], nordeVexFeatures);
                    seenMask |= 32;
                    break;
                default:
                    // Any index outside -1 and 0 to 5 stops decoding.
                    throw new UnknownFieldException(r);
            }
        }
        // The structure is closed before construction, so mask validation happens after all input
        // is consumed.
        composite.endStructure(descriptor);
        return new ApiQuizResultRequest(seenMask, step, answers, regionId, cityId, mainPhotoWidth, nordeVexFeatures);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizResultRequest apiQuizResultRequest = (ApiQuizResultRequest) obj;
        Intrinsics.e(apiQuizResultRequest, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        KSerializer[] elementSerializers = ApiQuizResultRequest.serializers;
        // Writes in index order 0 to 5, matching the descriptor.
        composite.encodeIntElement(descriptor, 0, apiQuizResultRequest.step);
        // Non-nullable map encoding, using the same codec slot the decoder reads.
        composite.encodeSerializableElement(descriptor, 1, elementSerializers[1], apiQuizResultRequest.answers);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 2, intSerializer, apiQuizResultRequest.regionId);
        composite.encodeNullableSerializableElement(descriptor, 3, intSerializer, apiQuizResultRequest.cityId);
        // A plain string write, matching decodeStringElement for index 4.
        composite.encodeStringElement(descriptor, 4, apiQuizResultRequest.mainPhotoWidth);
        composite.encodeSerializableElement(descriptor, 5, elementSerializers[5], apiQuizResultRequest.nordeVexFeatures);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] elementSerializers = ApiQuizResultRequest.serializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Nullability per index mirrors decode: only indices 2 and 3 are nullable, and indices 1
        // and 5 come straight from the shared array.
        return new KSerializer[]{intSerializer, elementSerializers[1], BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), StringSerializer.INSTANCE, elementSerializers[5]};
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
