package com.norlavia.android.comments.chat.data;

import com.norlavia.android.comments.entity.CmtChatComment;

/**
 * Receives a comment after the server has accepted it.
 */
public interface CommentReceiver<C extends CmtChatComment> {

    void onCommentReceived(C comment);
}
