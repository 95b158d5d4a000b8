/*
 * Encodes and decodes ApiRecommendationsRequest through one shared singleton and an eight-element
 * descriptor built at class load. Elements 0 to 6 are required and element 7, limit, is optional.
 * serialize writes elements 0 to 6 unconditionally and writes limit only when needed. deserialize
 * gathers elements in any order into locals and a presence mask, then passes both to the request's
 * mask constructor, which applies the limit default and the location check. The collection
 * elements reuse the codecs in ApiRecommendationsRequest.fieldSerializers, so that table and this
 * descriptor must keep the same indexes.
 */
package app.recommender.api;

import com.facebook.imagepipeline.nativecode.b_2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiRecommendationsRequestSerializer implements GeneratedSerializer {
    public static final ApiRecommendationsRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The returned array is positional: entry k serves descriptor element k, so inserting an
        // element means updating this array, the descriptor, serialize and deserialize together.
        KSerializer[] codecArr = ApiRecommendationsRequest.fieldSerializers;
        // Only indexes 0, 1 and 2 are wrapped by b_2.q because those fields are nullable;
        // blacklist, mainPhotoWidth and nordeVexFeatures use their plain serializers and page
        // and limit are primitive ints.
        return new KSerializer[]{b_2.q(codecArr[0]), b_2.q(IntSerializer.INSTANCE), b_2.q(IntSerializer.INSTANCE), codecArr[3], codecArr[4], IntSerializer.INSTANCE, codecArr[6], IntSerializer.INSTANCE};
    }

    static {
        // The singleton is assigned first because the descriptor constructor takes it; 8 must
        // equal the number of addElement calls below.
        ApiRecommendationsRequestSerializer apiRecommendationsRequestSerializer = new ApiRecommendationsRequestSerializer();
        instance = apiRecommendationsRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.recommender.data.api.ApiRecommendationsRequest", apiRecommendationsRequestSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("licenseCategories", false);
        pluginGeneratedSerialDescriptor.addElement("regionId", false);
        pluginGeneratedSerialDescriptor.addElement("cityId", false);
        pluginGeneratedSerialDescriptor.addElement("blacklist", false);
        pluginGeneratedSerialDescriptor.addElement("mainPhotoWidth", false);
        pluginGeneratedSerialDescriptor.addElement("page", false);
        pluginGeneratedSerialDescriptor.addElement("nordeVexFeatures", false);
        // true marks limit as optional, matching bit 128 lying outside the required mask 127
        // checked by the request constructor.
        pluginGeneratedSerialDescriptor.addElement("limit", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApiRecommendationsRequest request = (ApiRecommendationsRequest) obj;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer[] codecArr = ApiRecommendationsRequest.fieldSerializers;
        List licenseCategories = request.licenseCategories;
        int limit = request.limit;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, codecArr[0], licenseCategories);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, request.regionId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, request.cityId);
        // blacklist, mainPhotoWidth and nordeVexFeatures go through the non-nullable encode call,
        // so their values are expected to be non-null here.
        beginStructure.encodeSerializableElement(serialDescriptor, 3, codecArr[3], request.blacklist);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, codecArr[4], request.mainPhotoWidth);
        beginStructure.encodeIntElement(serialDescriptor, 5, request.page);
        beginStructure.encodeSerializableElement(serialDescriptor, 6, codecArr[6], request.nordeVexFeatures);
        // "limit" is optional and only written when it differs from its default or defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || limit != 20) {
            beginStructure.encodeIntElement(serialDescriptor, 7, limit);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] codecArr = ApiRecommendationsRequest.fieldSerializers;
        List list = null;
        Integer num = null;
        Integer num2 = null;
        List list2 = null;
        String[] strArr = null;
        Map map = null;
        // i is the presence mask, i2 holds page and i3 holds limit; i3 stays 0 when limit is
        // absent, which has no effect because the constructor then uses 20.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = true;
        while (z) {
            // -1 ends the loop; indexes 0 to 7 each decode one element and set bit 1 << index, and
            // any other index throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current local is passed back as the previous value, and a repeated key
                // overwrites the local while its mask bit stays set.
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, codecArr[0], list);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, codecArr[3], list2);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                strArr = (String[]) beginStructure.decodeSerializableElement(serialDescriptor, 4, codecArr[4], strArr);
                i |= 16;
            } else if (decodeElementIndex == 5) {
                // page is decoded as a plain int, so unlike regionId and cityId it cannot be null.
                i2 = beginStructure.decodeIntElement(serialDescriptor, 5);
                i |= 32;
            } else if (decodeElementIndex == 6) {
                map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 6, codecArr[6], map);
                i |= 64;
            } else if (decodeElementIndex == 7) {
                i3 = beginStructure.decodeIntElement(serialDescriptor, 7);
                i |= 128;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: all eight keys give mask 255 and no limit gives 127; a body without page gives
        // 95, and the constructor throws a missing-field exception.
        return new ApiRecommendationsRequest(i, list, num, num2, list2, strArr, i2, map, i3);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The request has no type parameters, so the interface's default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
