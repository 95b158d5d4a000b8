/*
 * Creates MyCommentWidget rows for the user's own comments. Each call inflates the comment layout,
 * builds a fresh reply widget and puts it inside the layout's reply container, then hands the
 * child views to the widget constructor. The callback, analytics, reply factory, aspect-ratio
 * cache and unread checker are held by the factory and shared by every widget it creates.
 */
package com.norlavia.android.comments.chat.comment.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.comment.CommentWidget;
import com.norlavia.android.comments.chat.comment.CommentWidgetFactory;
import com.norlavia.android.comments.chat.data.lastread.UnreadCommentChecker;
import com.norlavia.android.comments.chat.reply.CmtReplyWidgetFactory;
import com.norlavia.android.comments.chat.reply.ReplyWidget;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;

public class MyCommentWidgetFactory<C extends CmtChatComment> implements CommentWidgetFactory<C> {

    protected final ChatCallback<C> chatCallback;
    protected final AnalyticsDelegate analytics;

    protected final CmtReplyWidgetFactory replyWidgetFactory;

    protected final LocalPhotoAspectRatioCache localPhotoAspectRatioCache;

    protected final UnreadCommentChecker unreadCommentChecker;

    public MyCommentWidgetFactory(
            ChatCallback<C> chatCallback,
            AnalyticsDelegate analytics,
            CmtReplyWidgetFactory replyWidgetFactory,
            LocalPhotoAspectRatioCache localPhotoAspectRatioCache,
            UnreadCommentChecker unreadCommentChecker) {
        this.chatCallback = chatCallback;
        this.analytics = analytics;
        this.replyWidgetFactory = replyWidgetFactory;
        this.localPhotoAspectRatioCache = localPhotoAspectRatioCache;
        this.unreadCommentChecker = unreadCommentChecker;
    }

    @Override
    public CommentWidget<C> create(Context context) {
        // The layout is inflated without a parent, so the root's XML layout params are dropped;
        // they are replaced on the next line.
        View itemView = LayoutInflater.from(context).inflate(R.layout.cmt_item_my_comment, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height for a FrameLayout parent.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // Each row gets its own reply widget, which stays hidden until showComment calls showReply
        // for a comment with a parent.
        final ReplyWidget replyWidget = replyWidgetFactory.create(context);
        ((FrameLayout) itemView.findViewById(R.id.reply_container)).addView(replyWidget.rootView());
        replyWidget.hide();
        // BASE_TIME_FORMATTER is inherited from CommentWidgetFactory, so one formatter is shared
        // by all widgets. Each cast requires the matching view type in cmt_item_my_comment, or
        // create throws a ClassCastException.
        return new MyCommentWidget<>(
                chatCallback,
                analytics,
                BASE_TIME_FORMATTER,
                itemView,
                (TextView) itemView.findViewById(R.id.chat_message),
                (SimpleDraweeView) itemView.findViewById(R.id.chat_img),
                (TextView) itemView.findViewById(R.id.comment_time),
                (RelativeLayout) itemView.findViewById(R.id.message_container),
                (ImageView) itemView.findViewById(R.id.not_send_icon),
                replyWidget,
                localPhotoAspectRatioCache,
                (ImageView) itemView.findViewById(R.id.message_status),
                unreadCommentChecker);

    }
}
