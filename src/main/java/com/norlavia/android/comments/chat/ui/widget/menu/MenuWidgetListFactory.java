/*
 * Assembles ordered lists of menu entry factories, and every entry shares this object's context,
 * dismiss callback and analytics delegate. Regular comments get Reply then Copy, and pending
 * comments get Resend then Remove. Each call returns a new ArrayList, so callers may add further
 * factories, and the fields are protected so subclasses can build extra entries with them.
 */
package com.norlavia.android.comments.chat.ui.widget.menu;

import android.content.Context;

import com.norlavia.android.comments.chat.reply.ReplyAttachController;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;

import java.util.ArrayList;
import java.util.List;

public class MenuWidgetListFactory<C extends CmtChatComment> {

  protected final Context context;

  protected final CommentMenuWidget.DismissCallback dismissCallback;

  protected final AnalyticsDelegate analytics;

  public MenuWidgetListFactory(
      Context context,
      CommentMenuWidget.DismissCallback dismissCallback,
      AnalyticsDelegate analyticsDelegate
  ) {
    this.context = context;
    this.dismissCallback = dismissCallback;
    this.analytics = analyticsDelegate;
  }

  /**
   * The list order is the order of the add calls, Reply first and Copy second; only the reply
   * entry uses addReplyCallback.
   */
  public List<CommentMenuWidget.Factory<C>> createCommentMenuWidgetList(
      ReplyAttachController.AddReplyCallback addReplyCallback
  ) {
    List<CommentMenuWidget.Factory<C>> widgetFactoryList = new ArrayList<>();
    widgetFactoryList.add(new MenuReplyWidgetFactory<>(context, dismissCallback, addReplyCallback, analytics));
    widgetFactoryList.add(new MenuCopyWidgetFactory<>(context, dismissCallback, analytics));
    return widgetFactoryList;
  }


  /**
   * Resend comes first and Remove second; each callback later receives the comment passed to that
   * entry's createWidget.
   */
  public List<CommentMenuWidget.Factory<C>> createPendingCommentMenuWidgetList(
      MenuResendPendingCallback<C> resendPendingCallback,
      MenuRemovePendingCallback<C> removePendingCallback
  ) {
    List<CommentMenuWidget.Factory<C>> widgetFactoryList = new ArrayList<>();
    widgetFactoryList.add(new MenuResendWidgetFactory<>(context, dismissCallback, resendPendingCallback, analytics));
    widgetFactoryList.add(new MenuRemoveWidgetFactory<>(context, dismissCallback, removePendingCallback, analytics));
    return widgetFactoryList;
  }
}
