/*
 * Converts SavedRecommendationBulletin to and from any kotlinx.serialization format as an
 * eight-element structure. The static block builds INSTANCE and then the descriptor, which names
 * the elements id, title, price, imageUrl, recommendationType, bulletinCategory, url and rid at
 * indices 0 to 7. serialize writes them in that order, and deserialize accepts them in whatever
 * order the decoder reports. Decoding records each seen index as one bit and passes the mask to
 * the bulletin's checking constructor, so completeness is enforced there rather than here. Both
 * directions take the category serializer from the bulletin's childSerializers slot 5.
 */
package app.recommendations.saved;

import ru.mibevia.pdd.recommendations.infra.data.saved.SavedBulletinCategory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class SavedRecommendationBulletinSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, which also receives this object.
     */
    public static final SavedRecommendationBulletinSerializer INSTANCE;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        // This beginStructure is matched by endStructure on the same descriptor once the loop
        // finishes.
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] childSerializers = SavedRecommendationBulletin.childSerializers;
        boolean decoding = true;
        // Bit n is set when element n arrives: id 1, title 2, price 4, imageUrl 8,
        // recommendationType 16, bulletinCategory 32, url 64, rid 128. A complete object gives
        // 255.
        int seenMask = 0;
        SavedBulletinCategory savedBulletinCategory = null;
        // These are placeholders only; seenMask, not these values, shows whether each element was
        // read.
        long id = 0;
        String recommendationType = null;
        String title = null;
        String imageUrl = null;
        int price = 0;
        String url = null;
        String rid = null;
        while (decoding) {
            // Indices come in encounter order, not necessarily 0 to 7, and -1 signals the end of
            // the structure.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value, and ORing its bit again
                    // leaves the mask unchanged.
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    price = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous one. The element may decode to
                    // null and still counts as seen.
                    imageUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, imageUrl);
                    seenMask |= 8;
                    break;
                case 4:
                    recommendationType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, recommendationType);
                    seenMask |= 16;
                    break;
                case 5:
                    savedBulletinCategory = (SavedBulletinCategory) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, childSerializers[5], savedBulletinCategory);
                    seenMask |= 32;
                    break;
                case 6:
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    rid = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, rid);
                    seenMask |= 128;
                    break;
                default:
                    // An index outside 0..7 aborts decoding with UnknownFieldException instead of
                    // being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor rejects any mask short of 255, for example 127 when rid is missing.
        return new SavedRecommendationBulletin(seenMask, id, title, price, imageUrl, recommendationType, savedBulletinCategory, url, rid);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        SavedRecommendationBulletin savedRecommendationBulletin = (SavedRecommendationBulletin) obj;
        // A null value fails here before any output is started.
        Intrinsics.checkNotNullParameter(savedRecommendationBulletin, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] childSerializers = SavedRecommendationBulletin.childSerializers;
        // All eight elements are written, nullable ones included, so decoding this output sets all
        // eight mask bits.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, savedRecommendationBulletin.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, savedRecommendationBulletin.title);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, savedRecommendationBulletin.price);
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, savedRecommendationBulletin.imageUrl);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, savedRecommendationBulletin.recommendationType);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, childSerializers[5], savedRecommendationBulletin.bulletinCategory);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, savedRecommendationBulletin.url);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, savedRecommendationBulletin.rid);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] childSerializers = SavedRecommendationBulletin.childSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Positions match the descriptor indices. Slots 3, 4 and 7, the nullable strings, pass the
        // string serializer through the same helper call, and slot 5 reuses the bulletin's
        // category serializer.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.LongSerializer.INSTANCE, stringSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE, com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), childSerializers[5], stringSerializer, com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer)};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the library's default implementation answers here.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        SavedRecommendationBulletinSerializer savedRecommendationBulletinSerializer = new SavedRecommendationBulletinSerializer();
        INSTANCE = savedRecommendationBulletinSerializer;
        // Sets the serial name and an element count of 8. Each addElement below takes the next
        // index, so their order defines indices 0 to 7.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.mibevia.pdd.recommendations.infra.data.saved.SavedRecommendationBulletin", savedRecommendationBulletinSerializer, 8);
        // The false flag marks each element as non-optional, which matches the constructor's
        // demand that all eight bits be set.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("price", false);
        pluginDescriptor.addElement("imageUrl", false);
        pluginDescriptor.addElement("recommendationType", false);
        pluginDescriptor.addElement("bulletinCategory", false);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("rid", false);
        descriptor = pluginDescriptor;
    }
}
