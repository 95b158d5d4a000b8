/*
 * Represents a locally pending comment as a chat entry. Its sort time is the entity's
 * sortTimestamp passed through CmtChatComment.toMillis, and it also stores a local id.
 */
package com.norlavia.android.comments.chat.comment.pending;

import com.norlavia.android.comments.chat.common.entry.CommentEntry;
import com.norlavia.android.comments.entity.CmtChatComment;

public class PendingCommentEntry<C extends CmtChatComment> extends CommentEntry<C> {

  /**
   * Public and mutable, so code holding the entry can reassign the local id after construction.
   */
  public String localId;

  public PendingCommentEntry(C entity, String localId) {
    super(entity, CmtChatComment.toMillis(entity.sortTimestamp));
    this.localId = localId;
  }

}
