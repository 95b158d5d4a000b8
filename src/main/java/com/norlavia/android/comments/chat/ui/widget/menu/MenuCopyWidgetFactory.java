/*
 * Builds the Copy menu entry for a comment. A tap logs an analytics event, closes the menu without
 * focusing the reply input, puts the comment text on the system clipboard as plain text, and shows
 * a short confirmation toast.
 */
package com.norlavia.android.comments.chat.ui.widget.menu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;

public class MenuCopyWidgetFactory<C extends CmtChatComment> implements CommentMenuWidget.Factory<C> {

  private final Context context;

  private final CommentMenuWidget.DismissCallback dismissCallback;

  private final AnalyticsDelegate analytics;

  public MenuCopyWidgetFactory(
      Context context,
      CommentMenuWidget.DismissCallback dismissCallback,
      AnalyticsDelegate analyticsDelegate
  ) {
    this.context = context;
    this.dismissCallback = dismissCallback;
    this.analytics = analyticsDelegate;
  }

  @Override
  public CommentMenuWidget createWidget(C comment) {
    return new CommentMenuWidget.ButtonWidget(
        context,
        R.string.cmt_menu_copy,
        R.drawable.cmt_ic_content_copy,
        v -> {
          analytics.event(R.string.cmt_ga_category_chat, R.string.cmt_ga_comments_copy);

          dismissCallback.dismiss(false);

          // "message" is only the clip's label; the content that is copied is comment.text.
          ClipData clip = ClipData.newPlainText("message", comment.text);
          ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
          // If getSystemService returns null, nothing is copied, but the toast below still shows.
          if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
          }
          Toast.makeText(context.getApplicationContext(), R.string.cmt_menu_copy_toast, Toast.LENGTH_SHORT).show();
        }
    );
  }
}
