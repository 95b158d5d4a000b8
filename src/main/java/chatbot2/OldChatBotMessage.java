/*
 * Immutable chat message holding only text and type, decoded by OldChatBotMessageSerializer.
 * Equality and the hash both cover the two strings.
 */
package chatbot2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class OldChatBotMessage {
    public static final OldChatBotMessageCompanion Companion = new OldChatBotMessageCompanion();
    public final String text;
    public final String type;

    // Used by the serializer; each bit of seen marks a decoded property.
    public OldChatBotMessage(int seen, String text, String type) {
        // Bit 1 marks text and bit 2 marks type, so only seen 3 passes. Seen 1, for instance,
        // means type was never decoded, and a missing-field error is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, OldChatBotMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OldChatBotMessage)) {
            return false;
        }
        OldChatBotMessage oldChatBotMessage = (OldChatBotMessage) obj;
        if (!Intrinsics.areEqual(this.text, oldChatBotMessage.text) || !Intrinsics.areEqual(this.type, oldChatBotMessage.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For text "a" (97) and type "b" (98), the hash is 97 * 31 + 98 = 3105.
        int hashCode = this.text.hashCode() * 31;
        return this.type.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("OldChatBotMessage(text=").append(this.text).append(", type="), this.type, ')');
    }
}
