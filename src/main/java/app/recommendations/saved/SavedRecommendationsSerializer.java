/*
 * Converts SavedRecommendations to and from kotlinx.serialization formats as a five-element
 * structure: location, rid, bulletins, category and dromDeeplink at indices 0 to 4. deserialize
 * loops over the indices the decoder reports, decodes each with its serializer and ORs one bit per
 * index into a mask. The SavedRecommendations mask constructor then refuses anything incomplete.
 * serialize writes all five elements in index order. Location uses
 * SavedUserLocationSerializer.instance directly, while the list and category serializers come from
 * SavedRecommendations.childSerializers, so each bulletin passes through
 * SavedRecommendationBulletinSerializer.
 */
package app.recommendations.saved;

import ru.mibevia.pdd.recommendations.infra.data.saved.SavedBulletinCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class SavedRecommendationsSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SavedRecommendationsSerializer INSTANCE;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] childSerializers = SavedRecommendations.childSerializers;
        boolean decoding = true;
        SavedUserLocation savedUserLocation = null;
        String rid = null;
        List list = null;
        SavedBulletinCategory savedBulletinCategory = null;
        String dromDeeplink = null;
        // Bits are location 1, rid 2, bulletins 4, category 8 and dromDeeplink 16, so a complete
        // payload gives 31.
        int seenMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements; the loop then exits to endStructure.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // A repeated element replaces the earlier value, and its bit is already set, so
                // the mask is unchanged.
                savedUserLocation = (SavedUserLocation) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, SavedUserLocationSerializer.instance, savedUserLocation);
                seenMask |= 1;
            } else if (index == 1) {
                // rid may decode to null and still sets bit 2, since the mask tracks presence, not
                // value.
                rid = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, rid);
                seenMask |= 2;
            } else if (index == 2) {
                // Each list entry is decoded through the bulletin serializer, so one incomplete
                // bulletin aborts the whole decode.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], list);
                seenMask |= 4;
            } else if (index == 3) {
                savedBulletinCategory = (SavedBulletinCategory) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], savedBulletinCategory);
                seenMask |= 8;
            } else {
                // Any index beyond 4 is rejected with UnknownFieldException instead of being
                // skipped.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                dromDeeplink = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, dromDeeplink);
                seenMask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Only mask 31 builds an object. For example, a payload lacking bulletins gives 1+2+8+16 =
        // 27 and is rejected there.
        return new SavedRecommendations(seenMask, savedUserLocation, rid, list, savedBulletinCategory, dromDeeplink);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        SavedRecommendations savedRecommendations = (SavedRecommendations) obj;
        // A null value fails before the structure is opened.
        Intrinsics.checkNotNullParameter(savedRecommendations, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] childSerializers = SavedRecommendations.childSerializers;
        // All five elements are written, nullable ones too, so a decoded copy always reaches mask
        // 31.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, SavedUserLocationSerializer.instance, savedRecommendations.location);
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, savedRecommendations.rid);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, childSerializers[2], savedRecommendations.bulletins);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, childSerializers[3], savedRecommendations.category);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, savedRecommendations.dromDeeplink);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] childSerializers = SavedRecommendations.childSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Order matches the descriptor indices. Slots 1 and 4, the nullable strings, pass the
        // string serializer through the same helper call, while slots 2 and 3 reuse the model's
        // list and category serializers.
        return new kotlinx.serialization.KSerializer[]{SavedUserLocationSerializer.instance, com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), childSerializers[2], childSerializers[3], com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer)};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        SavedRecommendationsSerializer savedRecommendationsSerializer = new SavedRecommendationsSerializer();
        INSTANCE = savedRecommendationsSerializer;
        // Sets the serial name and a count of 5. Each addElement below takes the next index, and
        // false marks it non-optional, which matches the mask check against 31.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.mibevia.pdd.recommendations.infra.data.saved.SavedRecommendations", savedRecommendationsSerializer, 5);
        pluginDescriptor.addElement("location", false);
        pluginDescriptor.addElement("rid", false);
        pluginDescriptor.addElement("bulletins", false);
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("dromDeeplink", false);
        descriptor = pluginDescriptor;
    }
}
