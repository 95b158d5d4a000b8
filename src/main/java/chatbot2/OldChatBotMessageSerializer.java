/*
 * Converts OldChatBotMessage to and from any kotlinx.serialization format as a structure of two
 * required string elements, text at index 0 and type at index 1. The descriptor is built once in
 * the static block and shared by both directions. Decoding records each element it reads in a
 * bitmask. It leaves the completeness check to the OldChatBotMessage constructor.
 */
package chatbot2;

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

public final class OldChatBotMessageSerializer implements GeneratedSerializer {
    public static final OldChatBotMessageSerializer INSTANCE = new OldChatBotMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls sets the indices used below, and false marks both
        // elements as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v4.OldChatBotMessage", INSTANCE, 2);
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("type", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OldChatBotMessageSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String text = null;
        boolean reading = true;
        String type = null;
        int seen = 0;
        // Elements may arrive in any order, and the decoder returns -1 once none remain. A
        // repeated element overwrites the earlier value.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                text = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                type = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                // Any index beyond 1 is foreign to this two-element descriptor and aborts
                // decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The constructor throws unless seen is 3, meaning both strings were read.
        return new OldChatBotMessage(seen, text, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OldChatBotMessage message = (OldChatBotMessage) value;
        Intrinsics.checkNotNullParameter(message, "value");
        SerialDescriptor descriptor = OldChatBotMessageSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both strings are written in index order, with nothing skipped.
        composite.encodeStringElement(descriptor, 0, message.text);
        composite.encodeStringElement(descriptor, 1, message.type);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are plain strings, so one string serializer serves both indices.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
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
