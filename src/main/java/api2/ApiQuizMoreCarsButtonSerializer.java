/*
 * Maps ApiQuizMoreCarsButton to a three-element structure, with title, deepLink and searchParams
 * at indices 0 to 2. Decoding collects values by index in any order and marks each in a bit mask.
 * It then closes the structure and lets the constructor reject a mask below 7. Encoding writes all
 * three in index order. Every element, including title, is handled as nullable, and searchParams
 * is delegated to ApiSearchParamsSerializer.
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
import kotlinx.serialization.internal.StringSerializer;

import xq.Intrinsics;

public final class ApiQuizMoreCarsButtonSerializer implements GeneratedSerializer {
    public static final ApiQuizMoreCarsButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizMoreCarsButtonSerializer instance = new ApiQuizMoreCarsButtonSerializer();
        INSTANCE = instance;
        // The count 3 must equal the addElement calls, whose order fixes the indices.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizMoreCarsButton", instance, 3);
        // Marked non-optional, so the key itself is required even when its value is null.
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("deepLink", false);
        serialDescriptor.addElement("searchParams", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        String title = null;
        String deepLink = null;
        ApiSearchParams searchParams = null;
        // Bit 0 is title, bit 1 deepLink, bit 2 searchParams; for example, title and searchParams
        // alone give 5.
        int seenMask = 0;
        while (reading) {
            int r = composite.decodeElementIndex(descriptor);
            // -1 ends the loop once the decoder has no more elements.
            if (r == -1) {
                reading = false;
            } else if (r == 0) {
                title = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                seenMask |= 1;
            } else if (r == 1) {
                deepLink = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, deepLink);
                seenMask |= 2;
            } else if (r == 2) {
                // The nested structure is decoded by its own serializer, with the current value
                // passed in as the previous one.
                searchParams = (ApiSearchParams) composite.decodeNullableSerializableElement(descriptor, 2, ApiSearchParamsSerializer.INSTANCE, searchParams);
                seenMask |= 4;
            } else {
                // An index beyond 2 aborts the decode.
                throw new UnknownFieldException(r);
            }
        }
        // Runs before construction, so the input structure is fully consumed before the mask is
        // checked.
        composite.endStructure(descriptor);
        return new ApiQuizMoreCarsButton(seenMask, title, deepLink, searchParams);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizMoreCarsButton apiQuizMoreCarsButton = (ApiQuizMoreCarsButton) obj;
        Intrinsics.e(apiQuizMoreCarsButton, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // One string codec is shared by title and deepLink.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, apiQuizMoreCarsButton.title);
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, apiQuizMoreCarsButton.deepLink);
        composite.encodeNullableSerializableElement(descriptor, 2, ApiSearchParamsSerializer.INSTANCE, apiQuizMoreCarsButton.searchParams);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three are nullable and in descriptor order, matching the nullable decode and encode
        // calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ApiSearchParamsSerializer.INSTANCE)};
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
