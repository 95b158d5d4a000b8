/*
 * Builds the Reply menu entry for a comment. A tap logs an analytics event labelled as coming from
 * the menu and closes the menu while asking for the reply input to take focus. It then copies the
 * comment's key fields into a new CmtReplyData and passes that to the reply callback.
 */
package com.norlavia.android.comments.chat.ui.widget.menu;

import android.content.Context;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.reply.ReplyAttachController;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtReplyData;

public class MenuReplyWidgetFactory<C extends CmtChatComment> implements CommentMenuWidget.Factory<C> {

  private final Context context;

  private final CommentMenuWidget.DismissCallback dismissCallback;

  private final ReplyAttachController.AddReplyCallback addReplyCallback;

  private final AnalyticsDelegate analytics;

  public MenuReplyWidgetFactory(
      Context context,
      CommentMenuWidget.DismissCallback dismissCallback,
      ReplyAttachController.AddReplyCallback addReplyCallback,
      AnalyticsDelegate analyticsDelegate
  ) {
    this.context = context;
    this.dismissCallback = dismissCallback;
    this.addReplyCallback = addReplyCallback;
    this.analytics = analyticsDelegate;
  }

  @Override
  public CommentMenuWidget createWidget(C comment) {
    return new CommentMenuWidget.ButtonWidget(
        context,
        R.string.cmt_menu_reply,
        R.drawable.cmt_ic_reply,
        v -> {
          analytics.event(R.string.cmt_ga_category_chat, R.string.cmt_ga_comments_reply, R.string.cmt_ga_comments_label_from_menu);

          // True here, so the reply input is ready for typing once the reply is attached.
          dismissCallback.dismiss(true);

          // The reply carries the comment id, the author's profile id and name, the images, and
          // the text converted to a String. Both comment.profile and comment.text must be
          // non-null, or this handler throws NullPointerException.
          CmtReplyData replyData = new CmtReplyData();
          replyData.id = comment.id;
          replyData.profileId = comment.profile.id;
          replyData.name = comment.name;
          replyData.images = comment.images;
          replyData.text = comment.text.toString();
          addReplyCallback.onAddReply(replyData);
        }
    );
  }
}
