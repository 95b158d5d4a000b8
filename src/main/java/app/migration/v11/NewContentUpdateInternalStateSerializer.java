/*
 * Reads and writes NewContentUpdateInternalState with kotlinx.serialization as a structure of two
 * required elements: version at index 0 and isLoaded at index 1. A static initializer builds the
 * single instance and a descriptor naming those elements. deserialize, serialize and
 * childSerializers must all keep that index order. Decoding records which elements arrived in a
 * bit mask and leaves the required-field check to the state's mask constructor.
 */
package app.migration.v11;

import content.NewContentVersion;
import content.NewContentVersionSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NewContentUpdateInternalStateSerializer implements GeneratedSerializer {

    public static final NewContentUpdateInternalStateSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes it as its
        // generated serializer.
        NewContentUpdateInternalStateSerializer instance = new NewContentUpdateInternalStateSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v11.NewContentUpdateInternalState", instance, 2);
        // The addElement order fixes the indices, version 0 and isLoaded 1; false marks each as
        // not optional.
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("isLoaded", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean isLoaded;
        NewContentVersion version = null;
        isLoaded = false;
        // Despite its name, this is only a loop flag: it drops to 0 when the decoder reports the
        // end of the structure.
        int mask = 1;
        int seen = 0;
        SerialDescriptor desc = NewContentUpdateInternalStateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        while (mask != 0) {
            // Elements may arrive in any order; -1 is the decoder's signal that no elements
            // remain.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    mask = 0;
                    break;
                case 0:
                    // The previously decoded version is passed in as the old value, and the seen
                    // bit is set however many times the key appears; a repeated isLoaded simply
                    // overwrites.
                    version = (NewContentVersion) composite.decodeSerializableElement(desc, 0, NewContentVersionSerializer.INSTANCE, (Object) version);
                    seen |= 1;
                    break;
                case 1:
                    isLoaded = composite.decodeBooleanElement(desc, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index the descriptor does not define fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Missing elements are caught here, not in the loop; for example, input holding only
        // isLoaded leaves seen at 2, and the constructor throws.
        return new NewContentUpdateInternalState(seen, version, isLoaded);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        NewContentUpdateInternalState state;

        state = (NewContentUpdateInternalState) object;

        SerialDescriptor desc = NewContentUpdateInternalStateSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are always written, version and then isLoaded, so this output passes the
        // decoder's required-field check.
        composite.encodeSerializableElement(desc, 0, NewContentVersionSerializer.INSTANCE, (Object) state.version);
        composite.encodeBooleanElement(desc, 1, state.isLoaded);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element index order to match the descriptor.
        return new KSerializer[]{NewContentVersionSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The state has no type parameters, so the library default applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
