/*
 * Exposes the single shared serializer instance for NewChatBotMessage.
 */
package chatbot2;

import kotlinx.serialization.KSerializer;

public final class NewChatBotMessageCompanion {
    public final KSerializer serializer() {
        return NewChatBotMessageSerializer.INSTANCE;
    }
}
