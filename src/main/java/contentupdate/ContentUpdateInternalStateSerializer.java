/*
 * kotlinx serializer for ContentUpdateInternalState, treated as a two-element structure. Element 0
 * is version, encoded with DatabaseVersionSerializer, and element 1 is isLoaded, encoded as a
 * boolean. serialize always writes both elements in index order. deserialize accepts them in
 * whatever order the decoder reports them and records each arrival in a bitmask. It passes that
 * bitmask to the state's checking constructor, which rejects input that lacks either field. The
 * static block creates the single instance and its descriptor together.
 */
package contentupdate;

import app.version.model.DatabaseVersion;
import app.version.model.DatabaseVersionSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import xq.Intrinsics;

public final class ContentUpdateInternalStateSerializer implements GeneratedSerializer {

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices used by the descriptor, serialize and
        // deserialize.
        return new KSerializer[]{DatabaseVersionSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = ContentUpdateInternalStateSerializer.descriptor;
        final CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
        int reading = 1;
        boolean isLoaded = false;
        DatabaseVersion version = null;
        // Bit 1 is set when version is decoded and bit 2 when isLoaded is decoded. JSON holding
        // only "version" leaves the value at 1, and the constructor then throws.
        int seenFields = 0;

        while (reading != 0) {
            final int index = decoder1.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements, which ends the loop. Any index other than
            // 0 or 1 is rejected as an unknown field.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    isLoaded = decoder1.decodeBooleanElement(descriptor, 1);
                    seenFields |= 2;
                } else {
                    // The previously decoded version is passed in as the old value in case the
                    // element appears more than once.
                    version = (DatabaseVersion) decoder1.decodeSerializableElement(descriptor, 0, DatabaseVersionSerializer.INSTANCE, version);
                    seenFields |= 1;
                }
            } else {
                reading = 0;
            }
        }

        // The structure must be closed before the state is built, so that the decoder can finish
        // its input.
        decoder1.endStructure(descriptor);
        return new ContentUpdateInternalState(seenFields, version, isLoaded);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContentUpdateInternalState obj = (ContentUpdateInternalState) value;
        Intrinsics.e(obj, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements are written with the same indices that deserialize switches on.
        output.encodeSerializableElement(desc, 0, DatabaseVersionSerializer.INSTANCE, obj.version);
        output.encodeBooleanElement(desc, 1, obj.isLoaded);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes the serializer itself.
        final ContentUpdateInternalStateSerializer serializer = new ContentUpdateInternalStateSerializer();
        INSTANCE = serializer;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.worker.internal.ContentUpdateInternalState", serializer, 2);
        // The false argument marks the element as not optional, so the descriptor lists both
        // elements as required.
        serialDescriptor.addElement("version", false);
        serialDescriptor.addElement("isLoaded", false);
        descriptor = serialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    public static final ContentUpdateInternalStateSerializer INSTANCE;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
