/*
 * List row wrapping a comment C. Rows sort by timestamp with the larger one first, and equal
 * timestamps fall back to the comments' own ordering with the operands swapped, which reverses it.
 * The hash comes from the comment, while equality stays the inherited check on class and
 * timestamp.
 */
package com.norlavia.android.comments.chat.common.entry;

import androidx.annotation.NonNull;

import com.norlavia.android.comments.entity.CmtChatComment;

public class CommentEntry<C extends CmtChatComment> extends ChatEntry {

    public final C comment;

    public CommentEntry(@NonNull C comment, long timestamp) {
        super(timestamp);

        this.comment = comment;
    }

    @Override
    public int hashCode() {
        return comment.hashCode();
    }

    @Override
    public int compareTo(@NonNull ChatEntry other) {
        if (other instanceof CommentEntry) {
            CommentEntry commentEntry = (CommentEntry) other;
            if (commentEntry.timestamp == timestamp) {
                return commentEntry.comment.compareTo(comment);
            } else {
                return commentEntry.timestamp < timestamp ? -1 : commentEntry.timestamp == timestamp ? 0 : 1;
            }
        }

        // Against rows that are not comments, only the timestamps decide the order.
        return super.compareTo(other);
    }

}
