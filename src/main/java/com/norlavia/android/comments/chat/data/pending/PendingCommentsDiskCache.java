/*
 * Loads and saves one chat thread's set of pending comments; both calls may throw, and the
 * repository reports load errors but lets save errors propagate.
 */
package com.norlavia.android.comments.chat.data.pending;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.util.Set;

public interface PendingCommentsDiskCache<N extends CmtNewComment> {

    Set<N> loadPendingComments(ChatThreadRef threadRef) throws Exception;

    void savePendingComments(ChatThreadRef threadRef, Set<N> pendingComments) throws Exception;
}
