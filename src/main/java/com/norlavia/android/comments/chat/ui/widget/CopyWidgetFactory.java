/*
 * Builds the Copy item for a comment's menu as a ButtonWidget. Its click reports to analytics,
 * closes the menu with false, puts the comment's text on the clipboard as plain text labelled
 * "message", and shows a short confirmation toast.
 */
package com.norlavia.android.comments.chat.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.util.CommentsAnalytics;
import com.norlavia.android.comments.entity.CmtChatComment;

public class CopyWidgetFactory<T extends CmtChatComment> implements CommentMenuWidget.Factory<T> {

    private final CommentsAnalytics analytics;

    private final Context context;
    private final CommentMenuWidget.DismissCallback dismissCallback;

    public CopyWidgetFactory(Context context,
                             CommentMenuWidget.DismissCallback dismissCallback,
                             CommentsAnalytics analytics) {

        this.context = context;
        this.dismissCallback = dismissCallback;
        // A null analytics becomes CommentsAnalytics.DUMMY, so the click handler calls it without
        // checks.
        this.analytics = analytics == null ? CommentsAnalytics.DUMMY : analytics;
    }

    @Override
    public CommentMenuWidget createWidget(final T comment) {
        return new CommentMenuWidget.ButtonWidget(context, R.string.cmt_menu_copy, R.drawable.ic_cmt_content_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.contextMenuCopy();
                dismissCallback.dismiss(false);

                // comment is read at click time, so the text copied is whatever comment.text holds
                // then, not at widget creation.
                ClipData clip = ClipData.newPlainText("message", comment.text);
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(clip);

                Toast.makeText(context.getApplicationContext(), R.string.cmt_menu_copy_toast, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
