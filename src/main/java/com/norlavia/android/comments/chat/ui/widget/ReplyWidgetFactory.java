/*
 * Builds the Reply item of a comment's menu. Its click logs the action and closes the menu with
 * true, unlike the copy, like and report items. It then adds the author's name and mention user id
 * to the shared RepliesEditText as a coloured mention.
 */
package com.norlavia.android.comments.chat.ui.widget;

import android.content.Context;
import android.view.View;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.ui.view.RepliesEditText;
import com.norlavia.android.comments.chat.util.CommentsAnalytics;
import com.norlavia.android.comments.entity.CmtChatComment;

public class ReplyWidgetFactory<T extends CmtChatComment> implements CommentMenuWidget.Factory<T> {

    private final CommentsAnalytics analytics;

    private final Context context;
    private final CommentMenuWidget.DismissCallback dismissCallback;
    private final RepliesEditText sendEdit;

    public ReplyWidgetFactory(Context context,
                              CommentMenuWidget.DismissCallback dismissCallback,
                              RepliesEditText sendEdit,
                              CommentsAnalytics analytics) {

        this.context = context;
        this.dismissCallback = dismissCallback;
        this.sendEdit = sendEdit;
        this.analytics = analytics == null ? CommentsAnalytics.DUMMY : analytics;
    }

    @Override
    public CommentMenuWidget createWidget(final T comment) {
        return new CommentMenuWidget.ButtonWidget(context, R.string.cmt_menu_reply, R.drawable.ic_cmt_reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.contextMenuReply();
                dismissCallback.dismiss(true);
                // addReply prefixes @ when missing and ignores a name already mentioned, so
                // replying twice to one author adds a single mention.
                sendEdit.addReply(comment.name, comment.getMentionUserId());
            }
        });
    }
}
