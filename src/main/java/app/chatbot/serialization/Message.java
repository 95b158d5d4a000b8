/*
 * Immutable chat message holding a type, text and widget configuration, marked for kotlinx
 * serialization. MessageSerializer reads and writes it using the per-element serializers in
 * childSerializers. When decoding, it builds the message through the mask constructor. The plain
 * constructor serves direct creation in code.
 */
package app.chatbot.serialization;

import a0.i;

import ru.mibevia.pdd.chatbot.data.model.MessageType;
import ru.mibevia.pdd.chatbot.ui.widget.messages.MessageWidgetConfiguration;

import wr.c1_2;

import xq.j;

/**
 * Модель сообщения
 *
 * @param type          тип сообщения
 * @param text          текст
 * @param configuration конфигурация виджета сообщения
 */
@kotlinx.serialization.Serializable
public final class Message {
    /**
     * Exposes MessageSerializer.instance through serializer().
     */
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * Indexed like the descriptor's elements. Slots 0 and 2 are built from the MessageType and
     * MessageWidgetConfiguration enum values and are used for type and configuration. Slot 1 stays
     * null because text is handled by the string element calls.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[]{
            c1_2.e("ru.mibevia.pdd.chatbot.data.model.MessageType", MessageType.values()),
            null, c1_2.e("ru.mibevia.pdd.chatbot.ui.widget.messages.MessageWidgetConfiguration", MessageWidgetConfiguration.values())
    };
    public final MessageType type;
    public final String text;
    public final MessageWidgetConfiguration configuration;

    /**
     * Called by MessageSerializer.deserialize with a bit mask of the decoded elements: 1 for type,
     * 2 for text and 4 for configuration. All three bits are required. For example, mask 5 (no
     * text) gives 5 & 7 = 5, which is not 7, so construction fails.
     */
    public Message(int seenFields, MessageType type, String text, MessageWidgetConfiguration configuration) {
        if (7 != (seenFields & 7)) {
            c1_2.k(seenFields, 7, MessageSerializer.instance.getDescriptor());
            // If the helper call returns, throw null raises a NullPointerException, so no Message
            // is ever built from an incomplete mask.
            throw null;
        }
        this.type = type;
        this.text = text;
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;

        Message message = (Message) o;
        // type and configuration are enums compared by identity, while text is compared through a
        // helper.
        if (type != message.type) return false;
        if (!j.a(text, message.text)) return false;
        return configuration == message.configuration;
    }

    @Override
    public final int hashCode() {
        // type's hash is multiplied by 31 before it is combined with text. configuration's hash is
        // then added without another multiply.
        int result = i.c(type.hashCode() * 31, 31, text);
        result = configuration.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "Message(type=" + type + ", text=" + text + ", configuration=" + configuration + ")";
    }

    public Message(MessageType type, String text, MessageWidgetConfiguration configuration) {
        j.e(text, "text");
        j.e(configuration, "configuration");
        this.type = type;
        this.text = text;
        this.configuration = configuration;
    }

}
