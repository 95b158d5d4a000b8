/*
 * Supplies the per-thread pending comment repositories; with a single method it can be given as a
 * lambda.
 */
package com.norlavia.android.comments.chat.data.pending;

import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.util.Collection;

public interface PendingCommentsProvider<C extends CmtChatComment, N extends CmtNewComment> {

    Collection<PendingCommentsRepository<C, N>> getRepositories();
}
