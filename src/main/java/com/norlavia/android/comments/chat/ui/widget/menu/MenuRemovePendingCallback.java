/*
 * Receives the comment chosen in the Remove menu entry.
 */
package com.norlavia.android.comments.chat.ui.widget.menu;

import com.norlavia.android.comments.entity.CmtChatComment;

public interface MenuRemovePendingCallback<C extends CmtChatComment> {
  void onRemove(C comment);
}
