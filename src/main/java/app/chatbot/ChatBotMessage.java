/*
 * Holds one chat message as a text string and a type string, with value equality and a readable
 * form. Decoded instances come from ChatBotMessageSerializer, which passes a bit mask of the
 * fields it actually read.
 */
package app.chatbot;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class ChatBotMessage {
    public static final ChatBotMessageCompanion Companion = new ChatBotMessageCompanion();
    public final String text;
    public final String type;

    /**
     * Bit 0 of seen0 marks text as read and bit 1 marks type. Both are required, so any mask whose
     * low two bits are not 3 raises the missing field error. For example, mask 1 (only text seen)
     * fails.
     */
    public ChatBotMessage(int seen0, String text, String type) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, ChatBotMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatBotMessage)) {
            return false;
        }
        ChatBotMessage message = (ChatBotMessage)other;
        if (!Intrinsics.areEqual(this.text, message.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, message.type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode() + this.text.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder0 = new StringBuilder();
        StringBuilder builder1 = builder0.append("ChatBotMessage(text=");
        StringBuilder builder2 = builder1.append(this.text).append(", type=");
        return HashUtils.appendAndClose(builder2, this.type, ')');
    }
}
