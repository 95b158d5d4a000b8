/*
 * Extends the current-profile check with whether a single mention, or a whole comment of type C,
 * concerns the current user.
 */
package com.norlavia.android.comments.chat.ui;

import com.norlavia.android.comments.entity.CmtBaseComment;
import com.norlavia.android.comments.entity.CmtChatComment;

public interface ProfileOwner<C extends CmtBaseComment> extends MyProfileIdChecker {

  boolean isUserMention(CmtChatComment.CommentMention mention);

  boolean isUserMentioned(C comment);

}
