/*
 * Sends a pending comment and reports the result to a comment receiver or a send-error listener;
 * unsubscribe detaches both.
 */
package com.norlavia.android.comments.chat.data;

import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

public interface SendCommentDelegate<C extends CmtChatComment, N extends CmtNewComment> {

    void sendComment(N pendingCommentToAdd);

    void setCommentReceiver(CommentReceiver<C> commentReceiver);

    void setOnSendErrorListener(OnSendErrorListener onSendErrorListener);

    void unsubscribe();
}
