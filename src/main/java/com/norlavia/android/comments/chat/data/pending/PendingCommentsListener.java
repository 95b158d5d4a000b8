/*
 * Receives changes to a thread's pending comments; the repository calls add after numbering a
 * comment, and the remove callback gets a null chat comment when removal came through
 * removePendingComment.
 */
package com.norlavia.android.comments.chat.data.pending;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.util.Collection;

public interface PendingCommentsListener<N extends CmtNewComment, C extends CmtChatComment> {

    void onAddPendingComment(ChatThreadRef threadRef, N pendingComment);

    void onRemovePendingComment(ChatThreadRef threadRef, N pendingComment, C chatComment);

    void onSetPendingComments(ChatThreadRef threadRef, Collection<N> pendingComments);
}
