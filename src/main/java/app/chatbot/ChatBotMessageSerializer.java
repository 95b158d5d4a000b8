/*
 * Reads and writes ChatBotMessage as a two-element structure: text at index 0 and type at index 1,
 * both plain strings. The descriptor is built once in the static block, and every method reaches
 * it through getDescriptor. deserialize accepts the fields in any order and gathers them into a
 * seen mask. It leaves the required-field check to the ChatBotMessage constructor.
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

public final class ChatBotMessageSerializer implements GeneratedSerializer {
    public static final ChatBotMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChatBotMessageSerializer serializer = new ChatBotMessageSerializer();
        INSTANCE = serializer;
        // The order of the addElement calls fixes the indices 0 and 1 that deserialize and
        // serialize rely on. Both elements are marked non-optional, which is why the constructor
        // demands mask 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v3.ChatBotMessage", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i2;
        String str;
        String str2;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        boolean z = true;
        String str3 = null;
        String str4 = null;
        int i3 = 0;
        while (z) {
            // The value -1 ends the structure, and each known index sets its own bit. Input
            // holding only type therefore yields mask 2, and the constructor then fails.
            int r = d.decodeElementIndex(descriptor2);
            if (r == -1) {
                z = false;
            } else if (r == 0) {
                str3 = d.decodeStringElement(descriptor2, 0);
                i3 |= 1;
            } else if (r == 1) {
                str4 = d.decodeStringElement(descriptor2, 1);
                i3 |= 2;
            } else {
                throw new UnknownFieldException(r);
            }
        }
        i2 = i3;
        str = str3;
        str2 = str4;
        d.endStructure(descriptor2);
        return new ChatBotMessage(i2, str, str2);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ChatBotMessage chatBotMessage = (ChatBotMessage) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder d = encoder.beginStructure(descriptor2);
        // Writes both fields unconditionally and in index order, so the output always carries text
        // and type.
        d.encodeStringElement(descriptor2, 0, chatBotMessage.text);
        d.encodeStringElement(descriptor2, 1, chatBotMessage.type);
        d.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, listed in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
