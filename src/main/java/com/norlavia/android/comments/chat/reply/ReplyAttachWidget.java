/*
 * View that shows the reply being attached to a new message and reports taps on its close control
 * through the callback.
 */
package com.norlavia.android.comments.chat.reply;

import android.view.View;

import com.norlavia.android.comments.entity.CmtReplyData;

public interface ReplyAttachWidget {
    void showReply(CmtReplyData data, CmtReplyAttachWidget.CloseCallback callback);
    void hide();
    View rootView();
}
