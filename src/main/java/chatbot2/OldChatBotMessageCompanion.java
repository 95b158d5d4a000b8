/*
 * Exposes the single shared serializer instance for OldChatBotMessage.
 */
package chatbot2;

import kotlinx.serialization.KSerializer;

public final class OldChatBotMessageCompanion {
    public final KSerializer serializer() {
        return OldChatBotMessageSerializer.INSTANCE;
    }
}
