/*
 * Converts RecommendBulletin to and from kotlinx.serialization formats. The static descriptor
 * lists eight properties in index order, all marked required. serialize writes them in that order.
 * deserialize accepts them in whatever order the decoder reports, sets one bit per index seen and
 * passes the mask to RecommendBulletin's mask constructor, which enforces presence. Descriptor
 * order, childSerializers order, switch cases and mask bits must stay aligned.
 */
package app.bulletin2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.recommendations2.BulletinCategory;
import runtime.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RecommendBulletinSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block runs, so the descriptor receives a non-null
     * serializer reference.
     */
    public static final RecommendBulletinSerializer INSTANCE = new RecommendBulletinSerializer();

    static {
        // 8 is the element count and must match the addElement calls below. The false argument
        // marks each element as required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.dashboard.model.RecommendBulletin", INSTANCE, 8);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("label", false);
        pluginDescriptor.addElement("price", false);
        pluginDescriptor.addElement("photoUrl", false);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("bulletinCategory", false);
        pluginDescriptor.addElement("recommendationType", false);
        pluginDescriptor.addElement("rid", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = RecommendBulletin.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries line up with descriptor indexes 0 to 7, and index 5 reuses the enum serializer
        // from RecommendBulletin.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, serializers[5], com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecommendBulletinSerializer.descriptor;
        // beginStructure is paired with endStructure below; every element read goes through
        // compositeDecoder.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializers = RecommendBulletin.$childSerializers;
        String id = null;
        String label = null;
        String price = null;
        String photoUrl = null;
        String url = null;
        BulletinCategory bulletinCategory = null;
        String recommendationType = null;
        String rid = null;
        // Bit i is set when index i is decoded. Input with every property except rid gives 127,
        // which the mask constructor rejects.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 is the decoder's end-of-structure signal. Indexes arrive in the format's order
            // and may skip absent properties.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    label = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    price = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    photoUrl = compositeDecoder.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    url = compositeDecoder.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    // Passing the current value as the previous value lets the decoder take it
                    // into account if the same key appears twice.
                    bulletinCategory = (BulletinCategory) compositeDecoder.decodeSerializableElement(descriptor, 5, serializers[5], bulletinCategory);
                    seenMask |= 32;
                    continue;
                case 6:
                    // Nullable decoding: an explicit null still sets bit 64, so a null
                    // recommendationType counts as present.
                    recommendationType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, recommendationType);
                    seenMask |= 64;
                    continue;
                case 7:
                    rid = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, rid);
                    seenMask |= 128;
                    continue;
                default:
                    // Any index outside 0 to 7 aborts decoding with UnknownFieldException before
                    // endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the mask check, so a missing-field error is raised only
        // after the whole object has been consumed.
        compositeDecoder.endStructure(descriptor);
        return new RecommendBulletin(seenMask, id, label, price, photoUrl, url, bulletinCategory, recommendationType, rid);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast comes first, so a value of another type fails with ClassCastException before
        // the null check.
        RecommendBulletin recommendBulletin = (RecommendBulletin) value;
        Intrinsics.checkNotNullParameter(recommendBulletin, "value");
        SerialDescriptor descriptor = RecommendBulletinSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer[] serializers = RecommendBulletin.$childSerializers;
        output.encodeStringElement(descriptor, 0, recommendBulletin.id);
        output.encodeStringElement(descriptor, 1, recommendBulletin.label);
        output.encodeStringElement(descriptor, 2, recommendBulletin.price);
        output.encodeStringElement(descriptor, 3, recommendBulletin.photoUrl);
        output.encodeStringElement(descriptor, 4, recommendBulletin.url);
        // Every element is encoded, including nulls for indexes 6 and 7, because none is optional
        // in the descriptor.
        output.encodeSerializableElement(descriptor, 5, serializers[5], recommendBulletin.bulletinCategory);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, recommendBulletin.recommendationType);
        output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, recommendBulletin.rid);
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
