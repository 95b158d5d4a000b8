/*
 * Clickable span that styles an @mention inside message text. On tap it logs an analytics event
 * and passes the mentioned user to ChatCallback.
 */
package com.norlavia.android.comments.chat.comment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtMention;

public class UserMentionSpan extends ClickableSpan {

    private final ChatCallback chatCallback;
    private final AnalyticsDelegate analytics;
    public final CmtChatComment.CommentMention mention;
    /**
     * Colours are chosen by the caller; BotCommentWidget passes a separate pair for mentions that
     * ChatCallback reports as the current user's own.
     */
    private final int color;
    private final int bgColor;

    public UserMentionSpan(ChatCallback chatCallback, AnalyticsDelegate analytics, CmtChatComment.CommentMention mention, int color, int bgColor) {
        this.chatCallback = chatCallback;
        this.analytics = analytics;
        this.mention = mention;
        this.color = color;
        this.bgColor = bgColor;
    }

    @Override
    public void onClick(View widget) {
        analytics.event(R.string.cmt_ga_category_chat,
                R.string.cmt_ga_comments_reply,
                R.string.cmt_ga_comments_label_from_message);
        // A fresh CmtMention is built from the stored mention's name and userId on each click.
        chatCallback.onMentionClick(new CmtMention(mention.name, mention.userId));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets the background highlight and text colour, and drops the underline that
        // ClickableSpan draws by default.
        ds.bgColor = bgColor;
        ds.setColor(color);
        ds.setUnderlineText(false); // Remove the underline
    }
}
