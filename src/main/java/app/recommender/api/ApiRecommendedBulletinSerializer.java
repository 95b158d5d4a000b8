/*
 * Encodes and decodes ApiRecommendedBulletin through one shared singleton and a five-element
 * descriptor whose elements are all required. The mainPhoto element reuses the photo list codec
 * stored in ApiRecommendedBulletin.fieldSerializers, so each photo is handled by
 * ApiPhotoSerializer. serialize writes the five elements in index order with the nullable encode
 * call. deserialize reads them in any order into locals plus a presence mask, and the bulletin's
 * mask constructor then decides whether all five were seen.
 */
package app.recommender.api;

import com.facebook.imagepipeline.nativecode.b_2;

import java.util.List;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiRecommendedBulletinSerializer implements GeneratedSerializer {
    public static final ApiRecommendedBulletinSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Entry k serves descriptor element k: id as a long, deepLink and title as strings, price
        // as an int and mainPhoto as the photo list.
        return new KSerializer[]{b_2.q(LongSerializer.INSTANCE), b_2.q(StringSerializer.INSTANCE), b_2.q(StringSerializer.INSTANCE), b_2.q(IntSerializer.INSTANCE), b_2.q(ApiRecommendedBulletin.fieldSerializers[4])};
    }

    static {
        // The singleton is assigned before the descriptor is built, since the descriptor
        // constructor takes it; 5 must match the number of addElement calls.
        ApiRecommendedBulletinSerializer apiRecommendedBulletinSerializer = new ApiRecommendedBulletinSerializer();
        instance = apiRecommendedBulletinSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.recommender.data.api.ApiRecommendedBulletin", apiRecommendedBulletinSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("deepLink", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("price", false);
        pluginGeneratedSerialDescriptor.addElement("mainPhoto", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApiRecommendedBulletin bulletin = (ApiRecommendedBulletin) obj;
        Intrinsics.checkNotNullParameter(bulletin, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer[] codecArr = ApiRecommendedBulletin.fieldSerializers;
        // id is a nullable Long and, like every other element here, goes through the nullable
        // encode call.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, bulletin.id);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, bulletin.deepLink);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bulletin.title);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, bulletin.price);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, codecArr[4], bulletin.mainPhoto);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] codecArr = ApiRecommendedBulletin.fieldSerializers;
        Long l = null;
        String str = null;
        String str2 = null;
        Integer num = null;
        List list = null;
        int i = 0;
        boolean z = true;
        while (z) {
            // -1 means the decoder has no more elements; 0 to 4 map to id, deepLink, title, price
            // and mainPhoto, and anything else throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
                // Bits 1, 2, 4, 8 and 16 record presence; their sum, 31, is exactly the mask the
                // constructor requires.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                // ApiPhotoSerializer decodes the photo list one element at a time, so a photo
                // missing width fails inside that nested call before this loop continues.
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, codecArr[4], list);
                i |= 16;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: a body with id, title, price and mainPhoto but no deepLink gives mask 29, not
        // 31, so construction throws a missing-field exception.
        return new ApiRecommendedBulletin(i, l, str, str2, num, list);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The bulletin has no type parameters, so the interface default applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
