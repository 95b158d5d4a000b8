/*
 * Immutable pair of a message list and a state message string. Both constructor arguments pass
 * Kotlin null checks that throw on null, so neither getter returns null on a built instance.
 */
package ru.mibevia.pdd.android.app.migration.v3;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Keep
public final class LegacyChatBotHistory {
    private final List<ChatBotMessage> messages;
    private final String stateMessage;

    public LegacyChatBotHistory(List<ChatBotMessage> messages, String stateMessage) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(stateMessage, "stateMessage");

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
