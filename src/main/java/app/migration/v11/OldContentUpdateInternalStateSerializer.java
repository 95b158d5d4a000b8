/*
 * Converts OldContentUpdateInternalState to and from a kotlinx.serialization structure with two
 * required elements: version at index 0 and isLoaded at index 1. One instance and its descriptor
 * are built in the static initializer. The decode switch, the encode calls and childSerializers
 * all rely on that index order. deserialize only collects values and a seen mask, and the state's
 * constructor rejects data lacking either element.
 */
package app.migration.v11;

import content.OldContentVersion;
import content.OldContentVersionSerializer;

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

public final class OldContentUpdateInternalStateSerializer implements GeneratedSerializer {

    public static final OldContentUpdateInternalStateSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The singleton must exist before the descriptor, which is constructed with it as the
        // owning serializer.
        OldContentUpdateInternalStateSerializer instance = new OldContentUpdateInternalStateSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v11.OldContentUpdateInternalState", instance, 2);
        // Indices follow the addElement order; false declares each element required.
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("isLoaded", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean isLoaded;
        OldContentVersion version = null;
        isLoaded = false;
        // Used only to stop the loop; it becomes 0 when the decoder signals the end of input.
        int mask = 1;
        int seen = 0;
        SerialDescriptor desc = OldContentUpdateInternalStateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        while (mask != 0) {
            // Indices come in the order the input holds them; -1 means the structure has no more
            // elements.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    mask = 0;
                    break;
                case 0:
                    // The earlier version value, null at first, is handed in as the old value; bit
                    // 1 records that version was present.
                    version = (OldContentVersion) composite.decodeSerializableElement(desc, 0, OldContentVersionSerializer.INSTANCE, (Object) version);
                    seen |= 1;
                    break;
                case 1:
                    // A later isLoaded entry replaces an earlier one; bit 2 records its presence.
                    isLoaded = composite.decodeBooleanElement(desc, 1);
                    seen |= 2;
                    break;
                default:
                    // An index outside 0 and 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Example: input holding only version leaves seen at 1, so the constructor raises a
        // missing-field exception rather than returning a half-filled state.
        return new OldContentUpdateInternalState(seen, version, isLoaded);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        OldContentUpdateInternalState state;

        state = (OldContentUpdateInternalState) object;

        SerialDescriptor desc = OldContentUpdateInternalStateSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are written on every call, version first, matching the indices the decoder
        // expects.
        composite.encodeSerializableElement(desc, 0, OldContentVersionSerializer.INSTANCE, (Object) state.version);
        composite.encodeBooleanElement(desc, 1, state.isLoaded);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element index order, version then isLoaded, as the descriptor defines them.
        return new KSerializer[]{OldContentVersionSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The state is not generic, so the library's default answer is returned.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
