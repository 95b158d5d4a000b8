/*
 * Turns a new, unsent comment into the chat comment type the list displays.
 */
package com.norlavia.android.comments.chat.common;

import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

public interface PendingCommentConverter<C extends CmtChatComment, N extends CmtNewComment> {

  C convert(N nonMultiPostComment);

}
