/*
 * Wraps a received comment as a chat entry, sorted by its sortTimestamp converted through
 * CmtChatComment.toMillis.
 */
package com.norlavia.android.comments.chat.comment.user;

import com.norlavia.android.comments.chat.common.entry.CommentEntry;
import com.norlavia.android.comments.entity.CmtChatComment;

public class UserCommentEntry<C extends CmtChatComment> extends CommentEntry<C> {

  public UserCommentEntry(C entity) {
    super(entity, CmtChatComment.toMillis(entity.sortTimestamp));
  }

}
