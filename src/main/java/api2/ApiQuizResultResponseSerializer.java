/*
 * Reads and writes ApiQuizResultResponse as a one-element structure holding carsData at index 0.
 * That element is decoded and encoded as a nullable ApiQuizCarsData through
 * ApiQuizCarsDataSerializer. Decoding loops until the decoder signals the end, records whether
 * carsData arrived, and leaves the presence check to the constructor.
 */
package api2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class ApiQuizResultResponseSerializer implements GeneratedSerializer {
    public static final ApiQuizResultResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizResultResponseSerializer instance = new ApiQuizResultResponseSerializer();
        INSTANCE = instance;
        // The count 1 matches the single addElement call below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizResultResponse", instance, 1);
        // Non-optional: the key must be present, though its value may be null.
        serialDescriptor.addElement("carsData", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        ApiQuizCarsData carsData = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int r = composite.decodeElementIndex(descriptor);
            // -1 ends the structure; indices other than 0 are rejected below.
            if (r == -1) {
                reading = false;
            } else if (r != 0) {
                throw new UnknownFieldException(r);
            } else {
                carsData = (ApiQuizCarsData) composite.decodeNullableSerializableElement(descriptor, 0, ApiQuizCarsDataSerializer.INSTANCE, carsData);
                // A plain assignment is enough because there is only one bit to track; a repeated
                // key sets it again.
                seenMask = 1;
            }
        }
        // Closed before construction, so a missing carsData is reported after the structure is
        // consumed.
        composite.endStructure(descriptor);
        return new ApiQuizResultResponse(seenMask, carsData);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizResultResponse apiQuizResultResponse = (ApiQuizResultResponse) obj;
        Intrinsics.e(apiQuizResultResponse, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, ApiQuizCarsDataSerializer.INSTANCE, apiQuizResultResponse.carsData);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable form of the same codec used in deserialize and serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ApiQuizCarsDataSerializer.INSTANCE)};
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
