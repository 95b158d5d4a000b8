/*
 * Renders the current user's own comments by reusing CommentRenderer with the cmt_item_my_comment
 * layout and then overriding its styling. Text colours for name, body, time and annotation are set
 * once, when each holder is created. Each bind lets the base class fill the row first. It then
 * re-renders the message with mention colours, hides an empty body, forces white like styling,
 * shows the like icon only for a positive net score, and removes the likes click handler.
 */
package com.norlavia.android.comments.chat.ui.renderer;

import android.graphics.Color;
import android.support.v4.a.b;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.ui.entry.ChatEntry;
import com.norlavia.android.comments.chat.ui.entry.CommentEntry;
import com.norlavia.android.comments.chat.util.CommentsAnalytics;
import com.norlavia.android.comments.entity.CmtChatComment;

public class UserCommentRenderer<T extends CmtChatComment> extends CommentRenderer<T> {

    public UserCommentRenderer(ChatCallback<T> chatCallback, CommentsAnalytics analytics) {
        super(R.layout.cmt_item_my_comment, chatCallback, analytics, false);
    }

    @Override
    public CommentRenderer.Holder onCreateViewHolder(ViewGroup parent) {
        CommentRenderer.Holder vh = super.onCreateViewHolder(parent);

        int firstColor = b.c(parent.getContext(), R.color.cmt_my_comment_name_font_color);
        vh.name.setTextColor(firstColor);

        int messageColor = b.c(parent.getContext(), R.color.cmt_my_comment_body_font_color);
        vh.messageBody.setTextColor(messageColor);

        // time and annotation may be absent from the layout, hence the null checks; name and
        // messageBody are used without them.
        if (vh.time != null) {
            int thirdColor = b.c(parent.getContext(), R.color.cmt_my_comment_time_font_color);
            vh.time.setTextColor(thirdColor);
        }

        if (vh.annotation != null) {
            int annoColor = b.c(parent.getContext(), R.color.cmt_my_comment_anno_font_color);
            vh.annotation.setTextColor(annoColor);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(CommentRenderer.Holder vh, int position, ChatEntry data) {
        // The base bind runs first, so everything set below overrides what it put into the same
        // views.
        super.onBindViewHolder(vh, position, data);

        // Assumes every item given to this renderer is a CommentEntry; any other ChatEntry throws
        // ClassCastException here.
        CmtChatComment comment = ((CommentEntry) data).comment;

        CharSequence prepared;

        prepared = prepareMessage(
                (T) comment,
                vh.mentionFontColor,
                vh.mentionBgColor,
                vh.myMentionFontColor,
                vh.myMentionBgColor);

        vh.messageBody.setText(prepared);
        vh.messageBody.setVisibility(TextUtils.isEmpty(comment.text) ? View.GONE : View.VISIBLE);

        if (vh.likeIcon != null) {
            vh.likeIcon.setImageResource(R.drawable.ic_cmt_like_white_small);
            vh.likeIcon.setColorFilter(Color.WHITE);

            // Visibility follows the net score: like 5 and dislike 3 give 2 and show the icon,
            // while 3 and 3 give 0 and hide it.
            if ((comment.like - comment.dislike) <= 0) {
                vh.likeIcon.setVisibility(View.GONE);
            } else {
                vh.likeIcon.setVisibility(View.VISIBLE);
            }
        }

        if (vh.carmaRating != null) {
            vh.carmaRating.setTextColor(Color.WHITE);
        }

        if (vh.likesContainer != null) {
            // Removes any click handler the base bind attached to the likes area.
            vh.likesContainer.setOnClickListener(null);
        }
    }

}
