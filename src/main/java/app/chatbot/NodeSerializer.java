/*
 * Reads and writes Node as a one-element structure holding the id string at index 0. The
 * descriptor is built once in the static block and returned by getDescriptor. deserialize reads
 * element indices until the end marker and hands its seen flag to the Node constructor, which
 * rejects input without an id.
 */
package app.chatbot;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NodeSerializer implements GeneratedSerializer {
    public static final NodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NodeSerializer serializer = new NodeSerializer();
        INSTANCE = serializer;
        // A single element, id, registered as non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v3.Node", serializer, 1);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean z;
        int seen;
        String id;
        String s;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        z = true;
        s = null;
        seen = 0;
        // The loop keeps reading indices while z is true. An index of -1 clears z, and the next
        // pass copies s into id and leaves the loop. If id never appears, seen stays 0 and id
        // stays null, so the constructor throws.
        do {
            if(z) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    z = false;
                }
                else if(index == 0) {
                    s = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Assigning 1 instead of or-ing a bit gives the same mask, since there is only
                    // one element.
                    seen = 1;
                }
                else {
                    throw new UnknownFieldException(index);
                }
                continue;
            }
            id = s;
            break;
        }
        while(true);
        compositeDecoder.endStructure(serialDescriptor);
        return new Node(seen, id);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Node node = (Node)value;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Always writes the id, which decoding requires.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, node.id);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NodeSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
