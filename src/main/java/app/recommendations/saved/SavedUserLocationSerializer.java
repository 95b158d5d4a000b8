/*
 * Converts SavedUserLocation to and from any kotlinx.serialization format as a structure of two
 * nullable Int elements: regionId at index 0 and cityId at index 1. The one static instance and
 * its descriptor are built once and shared. deserialize reads elements in whatever order the
 * decoder reports them, then hands the collected values and a presence mask to the model's
 * checking constructor.
 */
package app.recommendations.saved;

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

public final class SavedUserLocationSerializer implements GeneratedSerializer {
    public static final SavedUserLocationSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        instance = new SavedUserLocationSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.recommendations.infra.data.saved.SavedUserLocation", instance, 2);
        // Both elements are registered as not optional, so decoded input must contain each one,
        // though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("regionId", false);
        pluginGeneratedSerialDescriptor.addElement("cityId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer regionIdSerializer = com.facebook.imagepipeline.nativecode.b_2.q(IntSerializer.INSTANCE);
        return new KSerializer[]{regionIdSerializer, com.facebook.imagepipeline.nativecode.b_2.q(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Object cityIdValue = null;
        Object regionIdValue = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // decodeElementIndex returns -1 when the structure ends. Indices 0 and 1 match the
            // descriptor order above, and any other index raises UnknownFieldException.
            int r = composite.decodeElementIndex(desc);
            if (r == -1) {
                reading = false;
            } else if (r == 0) {
                // The prior value is passed in, so a repeated element replaces the earlier one.
                // The OR records that regionId was seen even if it decoded as null.
                regionIdValue = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, regionIdValue);
                seen = seen | 1;
            } else if (r != 1) {
                throw new UnknownFieldException(r);
            } else {
                cityIdValue = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, cityIdValue);
                seen = seen | 2;
            }
        }
        composite.endStructure(desc);
        return new SavedUserLocation(seen, (Integer) regionIdValue, (Integer) cityIdValue);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SavedUserLocation value = (SavedUserLocation) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Both fields are always written, nulls included, so output read back by deserialize has
        // both elements and passes the presence check.
        composite.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, value.regionId);
        composite.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, value.cityId);
        composite.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
