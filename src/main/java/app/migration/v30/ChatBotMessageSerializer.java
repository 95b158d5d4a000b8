/*
 * Reads and writes ChatBotMessage as a structure of three string elements, text, type and
 * configuration, at indexes 0, 1 and 2. The static descriptor fixes those names and indexes.
 * deserialize records each index it meets in a bitmask and leaves the missing-field check to the
 * ChatBotMessage constructor, while serialize writes all three in index order.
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

public final class ChatBotMessageSerializer implements GeneratedSerializer {
    public static final ChatBotMessageSerializer INSTANCE = new ChatBotMessageSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in the same index order as the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    static {
        // The order of addElement calls defines the indexes used by deserialize, serialize and
        // childSerializers, so reordering one without the others mismatches fields. false marks
        // each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v30.ChatBotMessage", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("configuration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Elements may arrive in any order; decodeElementIndex returns -1 when the structure ends.
        // Example: {"type":"a","text":"b"} sets bits 2 and 1, giving mask 3, and the constructor
        // then fails because configuration is missing.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String text = null;
        String type = null;
        String configuration = null;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                text = compositeDecoder.decodeStringElement(descriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                type = compositeDecoder.decodeStringElement(descriptor, 1);
                seenFields |= 2;
            } else {
                // Only the descriptor's three indexes are accepted; any other index raises
                // UnknownFieldException before a message is built.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                configuration = compositeDecoder.decodeStringElement(descriptor, 2);
                seenFields |= 4;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ChatBotMessage(text, seenFields, type, configuration);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ChatBotMessage value = (ChatBotMessage) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Writes all three strings unconditionally, so an encoded message always carries every
        // field the decoder requires.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.text);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.type);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.configuration);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
