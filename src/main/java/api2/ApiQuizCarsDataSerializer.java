/*
 * Converts ApiQuizCarsData to and from a four-element structure, with cars, modelsCount, button
 * and totalBullCount at indices 0 to 3. deserialize reads elements in any order the decoder
 * returns and tracks arrivals in a bit mask that the constructor checks. It takes the list codec
 * from ApiQuizCarsData.serializers and decodes the button with ApiQuizMoreCarsButtonSerializer.
 * serialize writes all four in index order, each as a nullable element.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import xq.Intrinsics;

public final class ApiQuizCarsDataSerializer implements GeneratedSerializer {
    public static final ApiQuizCarsDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizCarsDataSerializer instance = new ApiQuizCarsDataSerializer();
        INSTANCE = instance;
        // The element count 4 matches the addElement calls, and their order fixes the indices used
        // below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizCarsData", instance, 4);
        serialDescriptor.addElement("cars", false);
        serialDescriptor.addElement("modelsCount", false);
        serialDescriptor.addElement("button", false);
        serialDescriptor.addElement("totalBullCount", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // This is the same array the encoder reads, so both directions share one list codec for
        // cars.
        KSerializer[] elementSerializers = ApiQuizCarsData.serializers;
        int seenMask = 0;
        ApiQuizMoreCarsButton button = null;
        List cars = null;
        Integer modelsCount = null;
        Integer totalBullCount = null;
        // The loop flag is kept as an int: nonzero keeps reading, and 0 stops after the end
        // signal.
        int reading = 1;
        while (reading != 0) {
            // Returns the next element index, or -1 at the end of the structure.
            int r = composite.decodeElementIndex(descriptor);
            if (r == -1) {
                reading = 0;
            } else if (r == 0) {
                // A null list is accepted and still sets bit 0; on a repeated key the previous
                // value is passed back in.
                cars = (List) composite.decodeNullableSerializableElement(descriptor, 0, elementSerializers[0], cars);
                seenMask |= 1;
            } else if (r == 1) {
                modelsCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, modelsCount);
                seenMask |= 2;
            } else if (r == 2) {
                button = (ApiQuizMoreCarsButton) composite.decodeNullableSerializableElement(descriptor, 2, ApiQuizMoreCarsButtonSerializer.INSTANCE, button);
                seenMask |= 4;
            } else if (r == 3) {
                totalBullCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, totalBullCount);
                seenMask |= 8;
            } else {
                // Any other index aborts the decode, carrying the unknown index in the exception.
                throw new UnknownFieldException(r);
            }
        }
        composite.endStructure(descriptor);
        // For example, input with only cars and modelsCount gives mask 3, and the constructor then
        // fails.
        return new ApiQuizCarsData(seenMask, cars, modelsCount, button, totalBullCount);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizCarsData apiQuizCarsData = (ApiQuizCarsData) obj;
        Intrinsics.e(apiQuizCarsData, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes the list with the element codec from serializers slot 0, the same one deserialize
        // uses.
        composite.encodeNullableSerializableElement(descriptor, 0, ApiQuizCarsData.serializers[0], apiQuizCarsData.cars);
        composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, apiQuizCarsData.modelsCount);
        composite.encodeNullableSerializableElement(descriptor, 2, ApiQuizMoreCarsButtonSerializer.INSTANCE, apiQuizCarsData.button);
        composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, apiQuizCarsData.totalBullCount);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each entry is the nullable form of the codec used for that index in decode and encode.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ApiQuizCarsData.serializers[0]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ApiQuizMoreCarsButtonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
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
