/*
 * Converts Image to and from a structure of two required string elements, name at index 0 and url
 * at index 1. The static block creates the single instance and its descriptor, which
 * ApiQuestionSerializer also relies on when it decodes the nullable image field. Decoding collects
 * both strings and a mask of the elements seen, and the Image constructor rejects input that
 * misses either one. Encoding always writes both, in index order.
 */
package paper.api;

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

public final class ImageSerializer implements GeneratedSerializer {
    public static final ImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageSerializer obj = new ImageSerializer();
        INSTANCE = obj;
        // The descriptor receives the serializer object, so that object is created first; the
        // count 2 matches the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.paper.api.Image", obj, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        // Loop flag cleared on DECODE_DONE; name and url stay null until their elements arrive.
        int i = 1;
        int mask = 0;
        String name = null;
        String url = null;
        while (i != 0) {
            int index = d.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                i = 0;
            } else if (index == 0) {
                name = d.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                // Any index other than 0, 1 or the end marker DECODE_DONE throws UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // Reaching this line means index is 1, so url is read and bit 2 is recorded.
                url = d.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        d.endStructure(serialDescriptor);
        // The mask, not the null locals, signals absence: input with name and url gives mask 3 and
        // succeeds, while an empty structure gives mask 0 and the constructor throws.
        return new Image(mask, name, url);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Image image = (Image) obj;
        Intrinsics.checkNotNullParameter(image, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        // Both strings are written with no default check because neither element is optional.
        d.encodeStringElement(serialDescriptor, 0, image.name);
        d.encodeStringElement(serialDescriptor, 1, image.url);
        d.endStructure(serialDescriptor);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
