/*
 * Encodes and decodes ApiQuizCarModel as a seven-element structure whose indices follow the order
 * elements are added to the descriptor. Decoding walks the indices the decoder reports, in
 * whatever order they come. It stores each value in a local, sets that element's bit in a mask,
 * and hands all values to the mask constructor once the decoder signals the end. Encoding writes
 * every element in index order. The nested searchParams goes through ApiSearchParamsSerializer in
 * both directions.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xq.Intrinsics;

public final class ApiQuizCarModelSerializer implements GeneratedSerializer {
    public static final ApiQuizCarModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizCarModelSerializer instance = new ApiQuizCarModelSerializer();
        INSTANCE = instance;
        // The count 7 must equal the number of addElement calls; the descriptor is given the
        // instance so it can reach childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiQuizCarModel", instance, 7);
        // Call order sets each element's index, from label at 0 to deepLink at 6, which
        // deserialize, serialize and childSerializers all rely on; every element is marked
        // non-optional.
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("minPriceLabel", false);
        serialDescriptor.addElement("bullCount", false);
        serialDescriptor.addElement("thumbnailUrl", false);
        serialDescriptor.addElement("searchParams", false);
        serialDescriptor.addElement("deepLink", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit i is set when element i is read; a complete set is 127.
        int seenMask = 0;
        // Locals start null and stay null for absent keys, but the constructor then rejects the
        // mask, so those nulls never reach a built object.
        String label = null;
        String description = null;
        String minPriceLabel = null;
        Integer bullCount = null;
        String thumbnailUrl = null;
        ApiSearchParams searchParams = null;
        String deepLink = null;
        while (reading) {
            int r = composite.decodeElementIndex(descriptor);
            switch (r) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // label is the only element read as a plain, non-nullable string; the others
                    // go through nullable decoding.
                    label = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    description = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                    seenMask |= 2;
                    break;
                case 2:
                    minPriceLabel = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, minPriceLabel);
                    seenMask |= 4;
                    break;
                case 3:
                    // bullCount decodes as a nullable Integer, so a null value still sets bit 3.
                    bullCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, bullCount);
                    seenMask |= 8;
                    break;
                case 4:
                    thumbnailUrl = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, thumbnailUrl);
                    seenMask |= 16;
                    break;
                case 5:
                    // The nested object is decoded by its own serializer, with the current value
                    // passed in as the previous one.
                    searchParams = (ApiSearchParams) composite.decodeNullableSerializableElement(descriptor, 5, ApiSearchParamsSerializer.INSTANCE, searchParams);
                    seenMask |= 32;
                    break;
                case 6:
                    deepLink = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, deepLink);
                    seenMask |= 64;
                    break;
                default:
                    // Any index other than -1 and 0 to 6 aborts decoding.
                    throw new UnknownFieldException(r);
            }
        }
        // endStructure runs before the object is built, so a missing-field error comes only after
        // the whole structure has been consumed.
        composite.endStructure(descriptor);
        return new ApiQuizCarModel(seenMask, label, description, minPriceLabel, bullCount, thumbnailUrl, searchParams, deepLink);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizCarModel apiQuizCarModel = (ApiQuizCarModel) obj;
        Intrinsics.e(apiQuizCarModel, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // label is written without a null marker, matching its non-null read in deserialize.
        composite.encodeStringElement(descriptor, 0, apiQuizCarModel.label);
        // One string codec serves elements 1, 2, 4 and 6.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, apiQuizCarModel.description);
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, apiQuizCarModel.minPriceLabel);
        composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, apiQuizCarModel.bullCount);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, apiQuizCarModel.thumbnailUrl);
        composite.encodeNullableSerializableElement(descriptor, 5, ApiSearchParamsSerializer.INSTANCE, apiQuizCarModel.searchParams);
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, apiQuizCarModel.deepLink);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order and nullability mirror the descriptor: index 0 is a plain string, indices 1 to 6
        // are nullable, and index 5 is the nested search params codec.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ApiSearchParamsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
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
