/*
 * Converts ApiGeoBannerConfiguration to and from any kotlinx.serialization format. A static
 * descriptor fixes two elements, group at index 0 and banner at index 1. deserialize reads
 * elements in whatever order the decoder reports them and sets one bit per element it sees; the
 * model constructor then checks those bits. Nested banners go to ApiGeoBannerSerializer, so a
 * whole configuration decodes in one pass. serialize writes both fields in index order.
 */
package app.dashboard.geobanner;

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

public final class ApiGeoBannerConfigurationSerializer implements GeneratedSerializer {
    public static final ApiGeoBannerConfigurationSerializer INSTANCE = new ApiGeoBannerConfigurationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are marked non-optional, so each key must be present even though its value
        // may be null; the order of these calls fixes the indexes used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.dashboard.data.ApiGeoBannerConfiguration", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("group", false);
        pluginGeneratedSerialDescriptor.addElement("banner", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order: the int serializer for group, then the banner
        // serializer for banner.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(IntSerializer.INSTANCE),
                com.facebook.imagepipeline.nativecode.b_2.q(ApiGeoBannerSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer num = null;
        boolean z = true;
        int i = 0;
        ApiGeoBanner apiGeoBanner = null;
        // The loop runs until the decoder reports the end of the structure, so input order does
        // not matter.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals that no elements remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                // The bit is set even when the decoded value is null, because presence and
                // nullness are tracked separately; banner sets bit 2 the same way.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // If banner appears twice, it is decoded again with the earlier value passed in as
                // the old value.
                apiGeoBanner = (ApiGeoBanner) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ApiGeoBannerSerializer.INSTANCE, apiGeoBanner);
                i |= 2;
            } else {
                // Any index other than 0 or 1 cannot belong to this descriptor and aborts
                // decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The raw mask goes to the constructor, which throws unless both bits are set.
        return new ApiGeoBannerConfiguration(i, num, apiGeoBanner);
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        ApiGeoBannerConfiguration apiGeoBannerConfiguration = (ApiGeoBannerConfiguration) value;
        // A null value is rejected before the encoder starts a structure.
        Intrinsics.checkNotNullParameter(apiGeoBannerConfiguration, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Fields are written by index to match the descriptor; a null group or banner is encoded
        // as null, not skipped.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, apiGeoBannerConfiguration.group);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, ApiGeoBannerSerializer.INSTANCE, apiGeoBannerConfiguration.banner);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
