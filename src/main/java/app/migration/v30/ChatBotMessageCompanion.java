/*
 * Returns the single shared ChatBotMessageSerializer for ChatBotMessage.
 */
package app.migration.v30;

import kotlinx.serialization.KSerializer;

public final class ChatBotMessageCompanion {
    public final KSerializer serializer() {
        return ChatBotMessageSerializer.INSTANCE;
    }
}
