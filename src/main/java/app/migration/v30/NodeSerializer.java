/*
 * Reads and writes Node as a structure with one string element, id, at index 0. deserialize loops
 * until the decoder reports the end with -1, sets bit 1 when id is read, and hands the mask to the
 * Node constructor, which rejects an absent id; serialize writes only the id.
 */
package app.migration.v30;

import kotlin.jvm.internal.Intrinsics;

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
    public static final NodeSerializer INSTANCE = new NodeSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        // The single element is added as not optional, and its name id is the key used in the
        // encoded form.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v30.Node", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // An int used as a loop flag: 1 keeps reading and 0 stops.
        int reading = 1;
        int seenFields = 0;
        String id = null;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = 0;
            } else {
                // Only index 0 exists, so any other index raises UnknownFieldException before a
                // Node is built.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                id = compositeDecoder.decodeStringElement(descriptor, 0);
                seenFields |= 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new Node(seenFields, id);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Node value = (Node) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
