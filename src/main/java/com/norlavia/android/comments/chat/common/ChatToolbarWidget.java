/*
 * Adds a subtitle-color refresh to the toolbar widget contract.
 */
package com.norlavia.android.comments.chat.common;

import com.norlavia.android.alrevio.widget.toolbar.ToolbarWidget;

public interface ChatToolbarWidget extends ToolbarWidget {

  public void invalidateSubtitle();

}
