/*
 * Converts ObsaRenBulletin to and from kotlinx.serialization structures using one descriptor
 * element, index 0, named "category". deserialize reads element indices until the decoder reports
 * the end of the structure, noting each field it sees in a bit mask. It then passes the mask and
 * the value to the ObsaRenBulletin constructor, which enforces that the field was present.
 * serialize always writes the field, null included, so output produced here carries "category" and
 * can be read back.
 */
package app.obsaren;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ObsaRenBulletin, describing a single required string field "category";
 * the descriptor's serial name is kept fixed so stored data still matches it.
 */
public final class ObsaRenBulletinSerializer implements GeneratedSerializer {
    public static final ObsaRenBulletinSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE must be assigned before the descriptor is built, because the descriptor
        // constructor receives it; swapping these lines would hand it null.
        INSTANCE = new ObsaRenBulletinSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v22.ObsaRenBulletin", INSTANCE, 1);
        // false marks the element as not optional, matching the constructor's check of bit 0.
        pluginGeneratedSerialDescriptor.addElement("category", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        String category = null;
        SerialDescriptor serialDescriptor = ObsaRenBulletinSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder's end-of-structure index; the loop stops without reading
                // any further element.
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // The current value is passed as the previous one, so a repeated key sees what
                    // was already decoded. An explicit null still sets bit 0: {"category": null}
                    // yields a bulletin with a null category, while {} leaves seenMask at 0 and
                    // the constructor rejects it.
                    category = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, category);
                    seenMask = 1;
                    break;
                }
                default: {
                    // Any index other than 0 ends the whole decode with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }

        // The structure is closed only after the loop has consumed every element.
        compositeDecoder.endStructure(serialDescriptor);
        return new ObsaRenBulletin(seenMask, category);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ObsaRenBulletin obsaRenBulletin = (ObsaRenBulletin) value;
        SerialDescriptor serialDescriptor = ObsaRenBulletinSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, obsaRenBulletin.category);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One child serializer, in the same position as the single element at index 0.
        return new kotlinx.serialization.KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ObsaRenBulletinSerializer.descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
