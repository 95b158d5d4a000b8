/*
 * Gives callers the single LegacyChatBotHistorySerializer instance for LegacyChatBotHistory.
 */
package app.chatbot;

import kotlinx.serialization.KSerializer;

public final class LegacyChatBotHistoryCompanion {
    public final KSerializer serializer() {
        return LegacyChatBotHistorySerializer.INSTANCE;
    }
}
