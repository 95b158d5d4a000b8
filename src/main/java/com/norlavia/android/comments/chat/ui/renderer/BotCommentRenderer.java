/*
 * Renders bot comments with the bot item layout, reusing all binding from CommentRenderer and only
 * recoloring the text views after the base holder is built.
 */
package com.norlavia.android.comments.chat.ui.renderer;

import android.view.ViewGroup;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.util.CommentsAnalytics;
import com.norlavia.android.comments.entity.CmtChatComment;

public class BotCommentRenderer<T extends CmtChatComment> extends CommentRenderer<T> {

	public BotCommentRenderer(ChatCallback<T> callback, CommentsAnalytics analytics, boolean isLikesEnabled) {
		super(R.layout.cmt_item_bot_comment, callback, analytics, isLikesEnabled);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent) {
		// The base call has already applied the regular comment colors, and each setTextColor
		// below overrides one of them with its bot counterpart, so this code must run after super.
		Holder holder = super.onCreateViewHolder(parent);

		int botMessageTextColor = androidx.core.content.ContextCompat.getColor(parent.getContext(), R.color.cmt_bot_comment_name_font_color);
		holder.name.setTextColor(botMessageTextColor);

		botMessageTextColor = androidx.core.content.ContextCompat.getColor(parent.getContext(), R.color.cmt_bot_comment_body_font_color);
		holder.messageBody.setTextColor(botMessageTextColor);

		// Time and annotation views may be absent from the layout, hence the null checks, whereas
		// name and body are used without checks.
		if (holder.time != null) {
			botMessageTextColor = androidx.core.content.ContextCompat.getColor(parent.getContext(), R.color.cmt_bot_comment_time_font_color);
			holder.time.setTextColor(botMessageTextColor);
		}
		if (holder.annotation != null) {
			botMessageTextColor = androidx.core.content.ContextCompat.getColor(parent.getContext(), R.color.cmt_bot_comment_anno_font_color);
			holder.annotation.setTextColor(botMessageTextColor);
		}

		return holder;
	}
}
