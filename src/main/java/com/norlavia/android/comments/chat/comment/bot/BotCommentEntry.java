/*
 * Wraps a bot comment for the chat list, passing its sortTimestamp, converted by
 * CmtChatComment.toMillis, to the CommentEntry constructor.
 */
package com.norlavia.android.comments.chat.comment.bot;

import com.norlavia.android.comments.chat.common.entry.CommentEntry;
import com.norlavia.android.comments.entity.CmtChatComment;

public class BotCommentEntry<C extends CmtChatComment> extends CommentEntry<C> {
    public BotCommentEntry(C comment) {
        super(comment, CmtChatComment.toMillis(comment.sortTimestamp));
    }
}
