/*
 * Reads and writes ApiSearchParams as a seven-element structure: three nullable integers, nested
 * price and year objects, the frame-type list and the filter parameters, at indices 0 to 6.
 * Decoding dispatches on each index the format reports and hands nested elements to their own
 * serializers. It sets one mask bit per index, and the constructor then demands all seven.
 * Encoding writes the same elements in index order. The element names and positions in the static
 * block must stay in step with both switches and with ApiSearchParams.childSerializers.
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

public final class ApiSearchParamsSerializer implements GeneratedSerializer {
    public static final ApiSearchParamsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 5 of the shared table is the list serializer; the other slots there are null, so
        // each of those serializers is named directly here.
        KSerializer[] codecArr = ApiSearchParams.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Every element is wrapped as nullable, so null is accepted for each field, nested objects
        // included.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(ApiSearchParamsPriceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ApiSearchParamsYearSerializer.INSTANCE), BuiltinSerializersKt.getNullable(codecArr[5]), BuiltinSerializersKt.getNullable(ApiFilterParamsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder d = decoder.beginStructure(descriptor);
        // Taken from ApiSearchParams so that reading and writing autoFrameType use the same list
        // serializer.
        KSerializer[] codecArr = ApiSearchParams.childSerializers;
        int i = 0;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        ApiSearchParamsPrice apiSearchParamsPrice = null;
        ApiSearchParamsYear apiSearchParamsYear = null;
        List list = null;
        ApiFilterParams apiFilterParams = null;
        int i2 = 1;
        // Stops when decodeElementIndex returns -1; elements may come in any order.
        while (i2 != 0) {
            int r = d.decodeElementIndex(descriptor);
            switch (r) {
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    num = (Integer) d.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num);
                    // The bits double per index (1, 2, 4, 8, 16, 32, 64), so seeing each element
                    // once yields 127.
                    i |= 1;
                    break;
                case 1:
                    num2 = (Integer) d.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, num2);
                    i |= 2;
                    break;
                case 2:
                    num3 = (Integer) d.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, num3);
                    i |= 4;
                    break;
                case 3:
                    apiSearchParamsPrice = (ApiSearchParamsPrice) d.decodeNullableSerializableElement(descriptor, 3, ApiSearchParamsPriceSerializer.INSTANCE, apiSearchParamsPrice);
                    i |= 8;
                    break;
                case 4:
                    apiSearchParamsYear = (ApiSearchParamsYear) d.decodeNullableSerializableElement(descriptor, 4, ApiSearchParamsYearSerializer.INSTANCE, apiSearchParamsYear);
                    i |= 16;
                    break;
                case 5:
                    // Decodes a list of nullable integers through the serializer built in
                    // ApiSearchParams.
                    list = (List) d.decodeNullableSerializableElement(descriptor, 5, codecArr[5], list);
                    i |= 32;
                    break;
                case 6:
                    apiFilterParams = (ApiFilterParams) d.decodeNullableSerializableElement(descriptor, 6, ApiFilterParamsSerializer.INSTANCE, apiFilterParams);
                    i |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 is rejected.
                    throw new UnknownFieldException(r);
            }
        }
        d.endStructure(descriptor);
        // A missing element is caught in the constructor, not here; for instance, without
        // filterParams the mask is 63 and construction throws.
        return new ApiSearchParams(i, num, num2, num3, apiSearchParamsPrice, apiSearchParamsYear, list, apiFilterParams);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiSearchParams apiSearchParams = (ApiSearchParams) obj;
        Intrinsics.e(apiSearchParams, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder d = encoder.beginStructure(descriptor);
        KSerializer[] codecArr = ApiSearchParams.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Every element is written in descriptor order, nulls included; how a null appears in the
        // output depends on the encoder.
        d.encodeNullableSerializableElement(descriptor, 0, intSerializer, apiSearchParams.firmId);
        d.encodeNullableSerializableElement(descriptor, 1, intSerializer, apiSearchParams.modelId);
        d.encodeNullableSerializableElement(descriptor, 2, intSerializer, apiSearchParams.generationNumber);
        d.encodeNullableSerializableElement(descriptor, 3, ApiSearchParamsPriceSerializer.INSTANCE, apiSearchParams.price);
        d.encodeNullableSerializableElement(descriptor, 4, ApiSearchParamsYearSerializer.INSTANCE, apiSearchParams.year);
        d.encodeNullableSerializableElement(descriptor, 5, codecArr[5], apiSearchParams.autoFrameType);
        d.encodeNullableSerializableElement(descriptor, 6, ApiFilterParamsSerializer.INSTANCE, apiSearchParams.filterParams);
        d.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor is given this same serializer, through which the library can reach
        // childSerializers.
        ApiSearchParamsSerializer apiSearchParamsSerializer2 = new ApiSearchParamsSerializer();
        INSTANCE = apiSearchParamsSerializer2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.result.data.api.ApiSearchParams", apiSearchParamsSerializer2, 7);
        // false marks every element as required, which agrees with the constructor's mask check;
        // each name's position here is its element index.
        pluginGeneratedSerialDescriptor.addElement("firmId", false);
        pluginGeneratedSerialDescriptor.addElement("modelId", false);
        pluginGeneratedSerialDescriptor.addElement("generationNumber", false);
        pluginGeneratedSerialDescriptor.addElement("price", false);
        pluginGeneratedSerialDescriptor.addElement("year", false);
        pluginGeneratedSerialDescriptor.addElement("autoFrameType", false);
        pluginGeneratedSerialDescriptor.addElement("filterParams", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ApiSearchParams has no type parameters, so the library default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
