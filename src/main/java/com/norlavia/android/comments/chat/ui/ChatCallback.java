/*
 * Callbacks a chat view raises for a comment of type C: context-menu and image taps, mention taps,
 * and a check whether a mention refers to the current user.
 */
package com.norlavia.android.comments.chat.ui;

import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtImage;
import com.norlavia.android.comments.entity.CmtMention;

public interface ChatCallback<C extends CmtChatComment> {

  void onContextMenuClick(C comment);

  void onImageClick(CmtImage image, C comment);

  void onMentionClick(CmtMention mention);

  boolean isMyMention(CmtChatComment.CommentMention mention);

}
