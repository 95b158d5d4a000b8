/*
 * Converts NewChatBotMessage to and from any kotlinx.serialization format as a structure of three
 * required elements: text, type and configuration. Both directions use the descriptor built once
 * in the static block, and both take the enum serializer from slot 2 of
 * NewChatBotMessage.childSerializers. Decoding collects elements in whatever order the decoder
 * yields them. It then leaves the completeness check to the NewChatBotMessage constructor.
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

import ru.mibevia.pdd.android.app.migration.v4.MessageWidgetConfiguration;

public final class NewChatBotMessageSerializer implements GeneratedSerializer {
    public static final NewChatBotMessageSerializer INSTANCE = new NewChatBotMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 3 and the order of the addElement calls fix the indices 0, 1 and 2
        // used by deserialize and serialize. false marks each element as not optional, so none may
        // be left out.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v4.NewChatBotMessage", INSTANCE, 3);
        generatedDescriptor.addElement("text", false);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("configuration", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NewChatBotMessageSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] serializers = NewChatBotMessage.childSerializers;
        MessageWidgetConfiguration configuration = null;
        String text = null;
        String type = null;
        boolean reading = true;
        int seen = 0;
        // Loops until the decoder reports -1, meaning no elements remain. If an element appears
        // twice, the later value replaces the earlier one and its seen bit simply stays set.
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
            } else if (index == 2) {
                // The current configuration is passed as the previous value; it is null unless
                // already decoded.
                configuration = (MessageWidgetConfiguration) composite.decodeSerializableElement(descriptor, 2, serializers[2], configuration);
                seen |= 4;
            } else {
                // An index outside 0 to 2 cannot belong to this descriptor, so decoding stops with
                // an error.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The constructor throws here if seen is not 7, that is, if any element was absent.
        return new NewChatBotMessage(seen, text, type, configuration);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NewChatBotMessage message = (NewChatBotMessage) value;
        Intrinsics.checkNotNullParameter(message, "value");
        SerialDescriptor descriptor = NewChatBotMessageSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        KSerializer[] serializers = NewChatBotMessage.childSerializers;
        // Every element is written in index order, since none is optional.
        composite.encodeStringElement(descriptor, 0, message.text);
        composite.encodeStringElement(descriptor, 1, message.type);
        composite.encodeSerializableElement(descriptor, 2, serializers[2], message.configuration);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2 reuses the enum serializer, and the two string properties take the built-in
        // string serializer.
        KSerializer configurationSerializer = NewChatBotMessage.childSerializers[2];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, configurationSerializer};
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
