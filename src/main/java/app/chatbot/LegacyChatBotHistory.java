/*
 * Holds a legacy chat history: a list of ChatBotMessage and a state name string.
 * LegacyChatBotHistorySerializer decodes it, passing a seen mask of the fields it actually read.
 */
package app.chatbot;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LegacyChatBotHistory {
    public static final LegacyChatBotHistoryCompanion Companion;
    /**
     * Index 0 holds the list serializer for messages. Index 1 stays null because the state is read
     * directly as a string.
     */
    public static final KSerializer[] childSerializers;
    public final List messages;
    public final String stateMessage;

    static {
        Companion = new LegacyChatBotHistoryCompanion();
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = new kotlinx.serialization.internal.ArrayListSerializer(ChatBotMessageSerializer.INSTANCE);
        childSerializers = serializers;
    }

    public LegacyChatBotHistory(String stateMessage, int seen0, List messages) {
        // stateMessage (bit 1) is required. messages (bit 0) may be absent and then becomes the
        // empty list; for example, mask 2 gives an empty list.
        if (2 != (seen0 & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 2, LegacyChatBotHistorySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen0 & 1) == 0) {
            this.messages = EmptyList.INSTANCE;
        }
        else {
            this.messages = messages;
        }
        this.stateMessage = stateMessage;
    }
}
