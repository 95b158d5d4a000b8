package ru.mibevia.pdd.android.app.migration.v3;

import androidx.annotation.Keep;

import fc.i;

import java.util.List;

@Keep
public final class LegacyChatBotHistory {
    private final List<ChatBotMessage> messages;
    private final String stateMessage;

    /**
     * Both arguments are checked for null, so the getters never return null.
     */
    public LegacyChatBotHistory(List<ChatBotMessage> messages, String stateMessage) {
        i.e(messages, "messages");
        i.e(stateMessage, "stateMessage");

        this.messages = messages;
        this.stateMessage = stateMessage;
    }

    public final List<ChatBotMessage> getMessages() {
        return messages;
    }

    public final String getStateMessage() {
        return stateMessage;
    }

}
