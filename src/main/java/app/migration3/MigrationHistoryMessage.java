/*
 * Mutable pair of nullable strings, a message type and its text, that forms one entry of a chat
 * bot history list. Value equality and hashing over both fields let histories compare their
 * message lists entry by entry.
 */
package app.migration3;

import kotlinx.serialization.Serializable;
import java.util.Objects;

@Serializable
public final class MigrationHistoryMessage {
    public static final MigrationHistoryMessageCompanion Companion = new MigrationHistoryMessageCompanion();
    public String type;
    public String text;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MigrationHistoryMessage)) {
            return false;
        }
        MigrationHistoryMessage other = (MigrationHistoryMessage) o;
        if (!Objects.equals(type, other.type)) {
            return false;
        }
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        // A null field hashes as 0; for example, null type and null text give 0 * 31 + 0 = 0.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MigrationHistoryMessage(type=").append(type).append(", text=").append(text)
                .append(')').toString();
    }
}
