/*
 * Receives the comment chosen in the Resend menu entry.
 */
package com.norlavia.android.comments.chat.ui.widget.menu;

import com.norlavia.android.comments.entity.CmtChatComment;

public interface MenuResendPendingCallback<C extends CmtChatComment> {
  void onResend(C comment);
}
