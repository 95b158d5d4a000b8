/*
 * Builds the Resend menu entry for a comment. A tap logs an analytics event and closes the menu
 * without focusing the reply input. It then passes the comment captured when the widget was
 * created to the resend callback.
 */
package com.norlavia.android.comments.chat.ui.widget.menu;

import android.content.Context;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;

public class MenuResendWidgetFactory<C extends CmtChatComment> implements CommentMenuWidget.Factory<C> {

  private final Context context;

  private final CommentMenuWidget.DismissCallback dismissCallback;

  private final MenuResendPendingCallback<C> resendPendingCallback;

  private final AnalyticsDelegate analytics;

  public MenuResendWidgetFactory(
      Context context,
      CommentMenuWidget.DismissCallback dismissCallback,
      MenuResendPendingCallback<C> resendPendingCallback,
      AnalyticsDelegate analyticsDelegate
  ) {
    this.context = context;
    this.dismissCallback = dismissCallback;
    this.resendPendingCallback = resendPendingCallback;
    this.analytics = analyticsDelegate;
  }

  @Override
  public CommentMenuWidget createWidget(C comment) {
    return new CommentMenuWidget.ButtonWidget(
        context,
        R.string.cmt_menu_resend,
        R.drawable.cmt_ic_content_resend,
        v -> {
          analytics.event(R.string.cmt_ga_category_chat, R.string.cmt_ga_comments_resend);

          dismissCallback.dismiss(false);
          // The dismiss call runs first, so the menu is closed before the resend callback acts on
          // the comment.
          resendPendingCallback.onResend(comment);
        }
    );
  }
}
