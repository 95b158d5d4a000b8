/*
 * Converts Message to and from kotlinx.serialization encoders as a three-element structure: type
 * at index 0, text at 1 and configuration at 2. A static block creates one shared instance and
 * descriptor, which Message.Companion and Message's mask constructor refer back to. Decoding
 * records which elements arrived in a bit mask. It then leaves the rejection of incomplete input
 * to that constructor.
 */
package app.chatbot.serialization;

import kotlinx.serialization.UnknownFieldException;

import ru.mibevia.pdd.chatbot.data.model.MessageType;
import ru.mibevia.pdd.chatbot.ui.widget.messages.MessageWidgetConfiguration;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xq.j;

public final class MessageSerializer implements GeneratedSerializer {

    /**
     * Assigned before the descriptor is built so the descriptor can be given this serializer.
     */
    public static final MessageSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        MessageSerializer serializer = new MessageSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.chatbot.data.model.Message", serializer, 3);
        // false marks each element as required. The order of these calls fixes the indices 0, 1
        // and 2 that serialize and deserialize use.
        desc.addElement("type", false);
        desc.addElement("text", false);
        desc.addElement("configuration", false);

        descriptor = desc;
    }

    // deserialize
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor desc = MessageSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] codecArr = Message.childSerializers;

        boolean shouldContinue = true;
        int mask = 0;
        MessageType type = null;
        String text = null;
        MessageWidgetConfiguration configuration = null;

        // Elements are taken in whatever order the decoder reports them. The end marker -1 stops
        // the loop.
        while (shouldContinue) {
            int decodeIndex = composite.decodeElementIndex(desc);
            switch (decodeIndex) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    // The previous value is passed in, so a repeated element replaces the earlier
                    // one and its bit is simply set again.
                    type = (MessageType) composite.decodeSerializableElement(desc, 0, codecArr[0], type);
                    mask |= 1;
                    break;
                case 1:
                    text = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    configuration = (MessageWidgetConfiguration) composite.decodeSerializableElement(desc, 2, codecArr[2], configuration);
                    mask |= 4;
                    break;
                // Any index other than 0, 1, 2 or -1 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeIndex);
            }
        }

        composite.endStructure(desc);
        // Example: input carrying only type and text leaves mask 3, which the Message constructor
        // rejects.
        return new Message(mask, type, text, configuration);
    }

    // serialize
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Message message = (Message) obj;
        j.e(message, "value");
        SerialDescriptor desc = MessageSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] codecArr = Message.childSerializers;
        // Elements are written in descriptor order, each with the serializer held in its slot.
        composite.encodeSerializableElement(desc, 0, codecArr[0], message.type);
        composite.encodeStringElement(desc, 1, message.text);
        composite.encodeSerializableElement(desc, 2, codecArr[2], message.configuration);
        composite.endStructure(desc);
    }

    // child serializers
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Returns a fresh array in which slot 1 holds StringSerializer instead of the null in
        // Message.childSerializers. Slots 0 and 2 reuse the shared enum serializers.
        kotlinx.serialization.KSerializer[] codecArr = Message.childSerializers;
        kotlinx.serialization.KSerializer codec1 = codecArr[0];
        kotlinx.serialization.KSerializer codec2 = codecArr[2];
        kotlinx.serialization.KSerializer[] codecArr2 = new kotlinx.serialization.KSerializer[3];
        codecArr2[0] = codec1;
        codecArr2[1] = StringSerializer.INSTANCE;
        codecArr2[2] = codec2;
        return codecArr2;
    }

    // descriptor
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Message has no type parameters, so the interface's default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
