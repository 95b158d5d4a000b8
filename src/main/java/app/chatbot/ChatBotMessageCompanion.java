/*
 * Gives callers the single ChatBotMessageSerializer instance for ChatBotMessage.
 */
package app.chatbot;

import kotlinx.serialization.KSerializer;

public final class ChatBotMessageCompanion {
    public final KSerializer serializer() {
        return ChatBotMessageSerializer.INSTANCE;
    }
}
