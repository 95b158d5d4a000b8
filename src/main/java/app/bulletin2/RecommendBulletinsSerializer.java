/*
 * Converts RecommendBulletins to and from kotlinx.serialization formats, with all three elements
 * marked optional. Decoding records the indexes it saw in a bitmask and leaves defaulting to the
 * mask constructor, so an empty object decodes to count 0, an empty list and no link. Encoding
 * omits any element still at its default unless the encoder requests defaults, which mirrors the
 * defaults applied when decoding.
 */
package app.bulletin2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import runtime.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RecommendBulletinsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RecommendBulletinsSerializer INSTANCE = new RecommendBulletinsSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.dashboard.model.RecommendBulletins", INSTANCE, 3);
        // true marks each element optional, which lets deserialize finish without seeing every
        // index.
        pluginDescriptor.addElement("bullsAdditionalCount", true);
        pluginDescriptor.addElement("bulls", true);
        pluginDescriptor.addElement("dromDeeplink", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches descriptor indexes. Slot 1 comes from RecommendBulletins, so both
        // directions share one list serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, RecommendBulletins.$childSerializers[1], com.facebook.imagepipeline.nativecode.b_2.q(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecommendBulletinsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializers = RecommendBulletins.$childSerializers;
        // bulls starts null. If index 1 never arrives, the mask constructor replaces it with an
        // empty list, so this null never reaches the object.
        List bulls = null;
        boolean decoding = true;
        int seenMask = 0;
        int bullsAdditionalCount = 0;
        String dromDeeplink = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                bullsAdditionalCount = compositeDecoder.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // Passing the current list as the previous value lets the decoder take it into
                // account if the key repeats.
                bulls = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1], bulls);
                seenMask |= 2;
            } else if (index == 2) {
                dromDeeplink = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dromDeeplink);
                seenMask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // There is no presence check here: an input with no fields gives mask 0 and all defaults.
        return new RecommendBulletins(seenMask, bullsAdditionalCount, bulls, dromDeeplink);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RecommendBulletins recommendBulletins = (RecommendBulletins) value;
        Intrinsics.checkNotNullParameter(recommendBulletins, "value");
        String dromDeeplink = recommendBulletins.dromDeeplink;
        List bulls = recommendBulletins.bulls;
        int bullsAdditionalCount = recommendBulletins.bullsAdditionalCount;
        SerialDescriptor descriptor = RecommendBulletinsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer[] serializers = RecommendBulletins.$childSerializers;
        // Default values are written only when the encoder asks for them.
        if (output.shouldEncodeElementDefault(descriptor, 0) || bullsAdditionalCount != 0) {
            output.encodeIntElement(descriptor, 0, bullsAdditionalCount);
        }
        // The test uses equals against EmptyList, so any empty list, not only the shared instance,
        // counts as the default and is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(bulls, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 1, serializers[1], bulls);
        }
        // A null link is the default, so it is written only when defaults are requested; a
        // non-null link is always written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || dromDeeplink != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dromDeeplink);
        }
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
