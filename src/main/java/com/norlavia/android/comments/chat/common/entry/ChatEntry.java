/*
 * Base row of the chat list, identified by its timestamp alone. Equality needs the exact same
 * class and timestamp, and the hash folds the two 32-bit halves of the long together.
 */
package com.norlavia.android.comments.chat.common.entry;

import androidx.annotation.NonNull;

public class ChatEntry
    implements Comparable<ChatEntry> {

    public long timestamp;

    public ChatEntry(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChatEntry entry = (ChatEntry) o;

        return timestamp == entry.timestamp;
    }

    @Override
    public int hashCode() {
        return (int) (timestamp ^ (timestamp >>> 32));
    }

    // Newer entries come first
    @Override
    public int compareTo(@NonNull ChatEntry o) {
        // Example: compared with an entry whose timestamp is 3, an entry with timestamp 5 returns
        // -1 and so comes before it.
        return o.timestamp < timestamp ? -1 : o.timestamp == timestamp ? 0 : 1;
    }
}
