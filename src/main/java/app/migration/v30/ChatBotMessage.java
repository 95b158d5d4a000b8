/*
 * Holds one chat bot message with three required strings: text, type and configuration.
 * ChatBotMessageSerializer decodes and encodes it, and equality, hashing and the string form each
 * use all three fields.
 */
package app.migration.v30;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class ChatBotMessage {
    public static final ChatBotMessageCompanion Companion = new ChatBotMessageCompanion();
    public final String text;
    public final String type;
    public final String configuration;

    /**
     * seenFields is the serializer's bitmask: 1 for text, 2 for type and 4 for configuration.
     * Example: a mask of 3 means configuration was absent; 3 & 7 is 3, not 7, so construction
     * fails with a missing-field exception instead of leaving a null field.
     */
    public ChatBotMessage(String text, int seenFields, String type, String configuration) {
        // All three fields are required
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ChatBotMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.type = type;
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatBotMessage)) {
            return false;
        }
        ChatBotMessage that = (ChatBotMessage) obj;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.configuration, that.configuration);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal messages hash alike.
        return this.configuration.hashCode() + HashUtils.mixHash(this.text.hashCode() * 31, 31, this.type);
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("ChatBotMessage(text=").append(this.text).append(", type=").append(this.type).append(", configuration="), this.configuration, ')');
    }
}
