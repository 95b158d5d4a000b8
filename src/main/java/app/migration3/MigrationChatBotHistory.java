/*
 * Immutable snapshot of chat bot state: two nullable state strings and a list of
 * MigrationHistoryMessage entries. One constructor serves MigrationChatBotHistorySerializer: it
 * takes a presence mask and fills in defaults for missing elements. The other starts an empty
 * history. equals, hashCode and toString cover all three fields, so two histories with equal
 * strings and equal message lists compare equal.
 */
package app.migration3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Serializable
public final class MigrationChatBotHistory {
    public static final MigrationChatBotHistoryCompanion Companion = new MigrationChatBotHistoryCompanion();
    /**
     * Per-element serializers indexed like the descriptor. Only index 2, the message list, holds
     * one, and the serializer reads this array when encoding and decoding.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(MigrationHistoryMessageSerializer.INSTANCE)};
    public final String stateControls;
    public final String stateMessage;
    /**
     * Both constructors put a new empty ArrayList here when no list is supplied.
     */
    public final List messages;

    // bitMask marks which elements were present when deserializing; missing ones get their defaults.
    public MigrationChatBotHistory(int bitMask, String stateControls, String stateMessage, List messages) {
        // A clear bit 0 means stateControls was absent and becomes null.
        if ((bitMask & 1) == 0) {
            this.stateControls = null;
        } else {
            this.stateControls = stateControls;
        }
        if ((bitMask & 2) == 0) {
            this.stateMessage = null;
        } else {
            this.stateMessage = stateMessage;
        }
        // A missing messages element becomes a new empty ArrayList rather than null. For example,
        // a mask of 3 keeps both strings and gives an empty list.
        if ((bitMask & 4) == 0) {
            this.messages = new ArrayList<>();
            return;
        }
        this.messages = messages;
    }

    /**
     * Starts a history with no messages; each instance gets its own list.
     */
    public MigrationChatBotHistory(String stateControls, String stateMessage) {
        ArrayList list = new ArrayList<>();
        this.stateControls = stateControls;
        this.stateMessage = stateMessage;
        messages = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MigrationChatBotHistory)) {
            return false;
        }
        MigrationChatBotHistory other = (MigrationChatBotHistory) o;
        if (!Objects.equals(stateControls, other.stateControls)) {
            return false;
        }
        if (!Objects.equals(stateMessage, other.stateMessage)) {
            return false;
        }
        // Lists compare by content, so histories with equal messages in the same order are equal.
        if (!Objects.equals(messages, other.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String stateControls = this.stateControls;
        // Combines the fields with the usual multiply-by-31 scheme; a null string counts as 0.
        int result = (stateControls == null ? 0 : stateControls.hashCode()) * 31;
        String stateMessage = this.stateMessage;
        result = (result + (stateMessage != null ? stateMessage.hashCode() : 0)) * 31;
        // messages is hashed without a null check, so this relies on the list being non-null.
        return messages.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MigrationChatBotHistory(stateControls=").append(stateControls).append(", stateMessage=")
                .append(stateMessage).append(", messages=").append(messages).append(')').toString();
    }
}
