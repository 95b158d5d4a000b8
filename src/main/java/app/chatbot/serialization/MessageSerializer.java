package app.chatbot.serialization;

import kotlinx.serialization.UnknownFieldException;

import messages.MessageWidgetConfiguration;

import ur.g_2;

import wr.d0_2;
import wr.e1_2;
import wr.q1_2;

import xq.j;

/**
 * A kotlinx.serialization serializer for Message, with fields in the order type, text,
 * configuration.
 */
public final class MessageSerializer implements d0_2 {

    public static final MessageSerializer instance;
    private static final g_2 descriptor;

    static {
        MessageSerializer serializer = new MessageSerializer();
        instance = serializer;
        // Element indexes 0, 1 and 2 must match the field order used in b, c and d.
        e1_2 desc =
                new e1_2("ru.mibevia.pdd.chatbot.data.model.Message", serializer, 3);
        desc.l("type", false);
        desc.l("text", false);
        desc.l("configuration", false);

        descriptor = desc;
    }

    // deserialize
    @Override
    public final Object b(vr.c_2 decoder) {
        g_2 desc = MessageSerializer.descriptor;
        vr.a_2 composite = decoder.d(desc);
        sr.a_2[] codecArr = Message.childSerializers;

        // mask records which fields have been seen: 1 for type, 2 for text, 4 for configuration.
        // With all three present it is 7.
        boolean shouldContinue = true;
        int mask = 0;
        MessageType type = null;
        String text = null;
        MessageWidgetConfiguration configuration = null;

        while (shouldContinue) {
            int decodeIndex = composite.r(desc);
            switch (decodeIndex) {
                // An index of -1 ends the loop. A repeated field index overwrites the earlier
                // value, and its bit stays set.
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    type = (MessageType) composite.v(desc, 0, codecArr[0], type);
                    mask |= 1;
                    break;
                case 1:
                    text = composite.m(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    configuration = (MessageWidgetConfiguration) composite.v(desc, 2, codecArr[2], configuration);
                    mask |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 aborts decoding.
                    throw new UnknownFieldException(decodeIndex);
            }
        }

        // The composite is ended before Message is built. A missing field is therefore reported
        // only after the object has been read.
        composite.c(desc);
        // This constructor rejects any mask that lacks one of the three bits.
        return new Message(mask, type, text, configuration);
    }

    // serialize
    @Override
    public final void c(vr.d_2 encoder, Object obj) {
        Message message = (Message) obj;
        j.e(message, "value");
        g_2 desc = MessageSerializer.descriptor;
        vr.b_2 composite = encoder.d(desc);
        sr.a_2[] codecArr = Message.childSerializers;
        // All three fields are always written, in descriptor order.
        composite.g(desc, 0, codecArr[0], message.type);
        composite.q(desc, 1, message.text);
        composite.g(desc, 2, codecArr[2], message.configuration);
        composite.c(desc);
    }

    // child serializers
    @Override
    public final sr.a_2[] d() {
        sr.a_2[] codecArr = Message.childSerializers;
        sr.a_2 codec1 = codecArr[0];
        sr.a_2 codec2 = codecArr[2];
        // text uses a fixed string codec at index 1, because slot 1 of childSerializers is null.
        sr.a_2[] codecArr2 = new sr.a_2[3];
        codecArr2[0] = codec1;
        codecArr2[1] = q1_2.a;
        codecArr2[2] = codec2;
        return codecArr2;
    }

    // descriptor
    @Override
    public final g_2 e() {
        return descriptor;
    }

}
