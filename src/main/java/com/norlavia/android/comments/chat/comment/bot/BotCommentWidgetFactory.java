/*
 * Creates BotCommentWidget rows. For each row it inflates the bot comment layout, embeds a reply
 * widget from the injected reply factory into the reply container, and looks up each child view by
 * id. It then hands all of these, with the shared time formatter and the name and annotation
 * formatters, to a new widget. The callbacks and formatters are stored once at construction and
 * reused for every widget created.
 */
package com.norlavia.android.comments.chat.comment.bot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.comment.CommentAnnotationFormatter;
import com.norlavia.android.comments.chat.comment.CommentNameFormatter;
import com.norlavia.android.comments.chat.comment.CommentWidget;
import com.norlavia.android.comments.chat.comment.CommentWidgetFactory;
import com.norlavia.android.comments.chat.reply.CmtReplyWidgetFactory;
import com.norlavia.android.comments.chat.reply.ReplyWidget;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.ui.view.AvatarView;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;

public class BotCommentWidgetFactory<C extends CmtChatComment> implements CommentWidgetFactory<C> {
    /**
     * Fields are protected so subclasses can build their own widgets from the same dependencies.
     */
    protected final ChatCallback<C> chatCallback;
    protected final AnalyticsDelegate analytics;
    protected final CmtReplyWidgetFactory replyWidgetFactory;
    protected final CommentNameFormatter<C> nameFormatter;
    protected final CommentAnnotationFormatter<C> annotationFormatter;

    public BotCommentWidgetFactory(ChatCallback<C> chatCallback,
                                   AnalyticsDelegate analytics,
                                   CmtReplyWidgetFactory replyWidgetFactory,
                                   CommentNameFormatter<C> nameFormatter,
                                   CommentAnnotationFormatter<C> annotationFormatter) {
        this.chatCallback = chatCallback;
        this.analytics = analytics;
        this.replyWidgetFactory = replyWidgetFactory;
        this.nameFormatter = nameFormatter;
        this.annotationFormatter = annotationFormatter;
    }

    @Override
    public CommentWidget<C> create(Context context) {
        // Inflating with a null parent leaves the root without parent layout params;
        // CommentRenderer.Holder assigns them afterwards.
        View rootView = LayoutInflater.from(context).inflate(R.layout.cmt_item_bot_comment, null);
        ReplyWidget replyWidget = replyWidgetFactory.create(context);

        FrameLayout replyContainer = (FrameLayout) rootView.findViewById(R.id.reply_container);
        // The reply view is attached once per widget and starts hidden; showComment later shows or
        // hides it for each comment.
        replyContainer.addView(replyWidget.rootView());
        replyWidget.hide();

        // Each id must exist in cmt_item_bot_comment with the view type it is cast to here; a
        // mismatched type throws ClassCastException when the widget is created.
        return new BotCommentWidget<>(
                chatCallback,
                analytics,
                BASE_TIME_FORMATTER,
                rootView,
                (TextView) rootView.findViewById(R.id.chat_name),
                (TextView) rootView.findViewById(R.id.chat_message),
                (TextView) rootView.findViewById(R.id.annotation),
                (SimpleDraweeView) rootView.findViewById(R.id.chat_img),
                (AvatarView) rootView.findViewById(R.id.avatar),
                (TextView) rootView.findViewById(R.id.comment_time),
                (FrameLayout) rootView.findViewById(R.id.message_container),
                replyWidget,
                nameFormatter,
                annotationFormatter
        );
    }
}
