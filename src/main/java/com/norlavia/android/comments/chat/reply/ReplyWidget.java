/*
 * View for a quoted reply inside a comment that can be shown, hidden, and recolored through its
 * name and message text colors.
 */
package com.norlavia.android.comments.chat.reply;

import android.view.View;

import com.norlavia.android.comments.entity.CmtReplyData;

public interface ReplyWidget {
    void showReply(CmtReplyData data);
    void hide();
    void setStyleColors(int userNameTextColor, int messageTextColor, int photoTextColor);
    View rootView();
}
