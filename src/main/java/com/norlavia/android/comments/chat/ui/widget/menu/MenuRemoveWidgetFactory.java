/*
 * Builds the Remove menu entry for a comment. A tap logs an analytics event and closes the menu
 * without focusing the reply input. It then hands the comment captured when the widget was created
 * to the removal callback.
 */
package com.norlavia.android.comments.chat.ui.widget.menu;

import android.content.Context;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;

public class MenuRemoveWidgetFactory<C extends CmtChatComment> implements CommentMenuWidget.Factory<C> {

  private final Context context;

  private final CommentMenuWidget.DismissCallback dismissCallback;

  private final MenuRemovePendingCallback<C> removePendingCallback;

  private final AnalyticsDelegate analytics;

  public MenuRemoveWidgetFactory(
      Context context,
      CommentMenuWidget.DismissCallback dismissCallback,
      MenuRemovePendingCallback<C> removePendingCallback,
      AnalyticsDelegate analyticsDelegate
  ) {
    this.context = context;
    this.dismissCallback = dismissCallback;
    this.removePendingCallback = removePendingCallback;
    this.analytics = analyticsDelegate;
  }

  @Override
  public CommentMenuWidget createWidget(C comment) {
    return new CommentMenuWidget.ButtonWidget(
        context,
        R.string.cmt_menu_remove,
        R.drawable.cmt_ic_content_remove,
        v -> {
          analytics.event(R.string.cmt_ga_category_chat, R.string.cmt_ga_comments_remove);

          dismissCallback.dismiss(false);

          // The menu is already dismissed at this point, so any list change made by onRemove
          // happens after the menu is gone; what removal means is decided entirely by the
          // callback.
          removePendingCallback.onRemove(comment);
        }
    );
  }
}
