/*
 * Creates user-comment row widgets. It inflates the row layout, builds a reply widget and places
 * it in the row's reply container. It then hands every looked-up view, plus the shared callback,
 * analytics and formatters, to a new UserCommentWidget.
 */
package com.norlavia.android.comments.chat.comment.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.comment.CommentAnnotationFormatter;
import com.norlavia.android.comments.chat.comment.CommentNameFormatter;
import com.norlavia.android.comments.chat.comment.CommentWidget;
import com.norlavia.android.comments.chat.comment.CommentWidgetFactory;
import com.norlavia.android.comments.chat.reply.CmtReplyWidgetFactory;
import com.norlavia.android.comments.chat.reply.ReplyWidget;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;

/**
 * Holds only shared collaborators. Every create call produces an independent view tree and reply
 * widget.
 */
public class UserCommentWidgetFactory<C extends CmtChatComment> implements CommentWidgetFactory<C> {

  protected final ChatCallback<C> chatCallback;
  protected final AnalyticsDelegate analytics;
  protected final CmtReplyWidgetFactory replyWidgetFactory;
  protected final CommentNameFormatter<C> nameFormatter;
  protected final CommentAnnotationFormatter<C> annotationFormatter;

  public UserCommentWidgetFactory(ChatCallback<C> chatCallback,
                                  AnalyticsDelegate analytics,
                                  CmtReplyWidgetFactory replyWidgetFactory,
                                  CommentNameFormatter<C> nameFormatter, CommentAnnotationFormatter<C> annotationFormatter) {
    this.chatCallback = chatCallback;
    this.analytics = analytics;
    this.replyWidgetFactory = replyWidgetFactory;
    this.nameFormatter = nameFormatter;
    this.annotationFormatter = annotationFormatter;
  }

  @Override
  public CommentWidget<C> create(Context context) {
    // Inflating with a null parent means the row's root layout params are not generated here.
    // Whoever attaches the view supplies them.
    View rootView = LayoutInflater.from(context)
        .inflate(R.layout.cmt_item_user_comment, null);

    // Each row gets its own reply widget from the injected factory. That widget lives inside the
    // reply_container FrameLayout of this row.
    ReplyWidget replyWidget = replyWidgetFactory.create(context);

    ((FrameLayout) rootView.findViewById(R.id.reply_container))
        .addView(replyWidget.rootView());

    // Starts hidden. UserCommentWidget.showComment shows it only for comments with a parent.
    replyWidget.hide();

    // BASE_TIME_FORMATTER is not declared here or imported, so it is inherited from the
    // implemented CommentWidgetFactory interface and shared by every widget created.
    return new UserCommentWidget<>(
        chatCallback,
        analytics,
        BASE_TIME_FORMATTER,
        rootView,
        rootView.findViewById(R.id.chat_name),
        rootView.findViewById(R.id.chat_message),
        rootView.findViewById(R.id.annotation),
        rootView.findViewById(R.id.chat_img),
        rootView.findViewById(R.id.avatar),
        rootView.findViewById(R.id.comment_time),
        rootView.findViewById(R.id.message_container),
        replyWidget,
        nameFormatter,
        annotationFormatter
    );
  }
}
