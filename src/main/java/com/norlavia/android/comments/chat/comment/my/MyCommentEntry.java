/*
 * Wraps a chat comment as a CommentEntry, passing its sortTimestamp converted by
 * CmtChatComment.toMillis along with the comment.
 */
package com.norlavia.android.comments.chat.comment.my;

import com.norlavia.android.comments.chat.common.entry.CommentEntry;
import com.norlavia.android.comments.entity.CmtChatComment;

public class MyCommentEntry<C extends CmtChatComment> extends CommentEntry<C> {

    public MyCommentEntry(C comment) {
        super(comment, CmtChatComment.toMillis(comment.sortTimestamp));
    }

}
