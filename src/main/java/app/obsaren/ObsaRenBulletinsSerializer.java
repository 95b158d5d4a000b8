/*
 * Reads and writes ObsaRenBulletins as a structure with one optional element, "bulls", stored as a
 * list of ObsaRenBulletin. The list is handled through the ArrayListSerializer kept in
 * ObsaRenBulletins.serializers, so every method here uses the same element serializer. deserialize
 * collects the list and a bit mask of seen fields, then lets the ObsaRenBulletins constructor
 * substitute EmptyList when the field was absent. serialize may leave the field out, and a
 * structure without it decodes back to EmptyList through that same constructor path.
 */
package app.obsaren;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import xq.j;

/**
 * Serializer for ObsaRenBulletins, a single optional list field "bulls" whose default is
 * the shared empty list.
 */
public final class ObsaRenBulletinsSerializer implements GeneratedSerializer {
    public static final ObsaRenBulletinsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Assigned first because the descriptor below is constructed with INSTANCE.
        INSTANCE = new ObsaRenBulletinsSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v22.ObsaRenBulletins", INSTANCE, 1);
        // true marks the element as optional, so input without "bulls" is accepted and reaches the
        // constructor with seenMask 0.
        pluginGeneratedSerialDescriptor.addElement("bulls", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        List bulls = null;
        SerialDescriptor serialDescriptor = ObsaRenBulletinsSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] serializers = ObsaRenBulletins.serializers;
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure index; reaching it ends the loop.
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // The list read so far is passed as the previous value, so a repeated key is
                    // handed the value already decoded before it.
                    bulls = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], bulls);
                    seenMask = 1;
                    break;
                }
                default: {
                    // Indices other than 0 fail the whole decode with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new ObsaRenBulletins(seenMask, bulls);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ObsaRenBulletins obsaRenBulletins = (ObsaRenBulletins) value;
        List bulls = obsaRenBulletins.bulls;
        SerialDescriptor serialDescriptor = ObsaRenBulletinsSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] serializers = ObsaRenBulletins.serializers;
        // the list is written only when defaults are encoded or it is not the empty default
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !j.a(bulls, EmptyList.INSTANCE)) {
            // Example: with default encoding off and bulls equal to EmptyList, nothing is written
            // inside the structure. Decoding that structure gives seenMask 0, and the constructor
            // sets EmptyList again.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], bulls);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Reuses the same ArrayListSerializer instance that serialize and deserialize use.
        return new kotlinx.serialization.KSerializer[]{ObsaRenBulletins.serializers[0]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ObsaRenBulletinsSerializer.descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
