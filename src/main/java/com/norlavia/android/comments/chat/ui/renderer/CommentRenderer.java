/*
 * Turns a CommentEntry into a chat bubble by binding the author name, avatar, annotation, time,
 * the first attached image and a likes counter, and by building the message text with detected
 * links plus clickable mention spans. Taps on the bubble, body, image, likes and mentions are
 * forwarded to ChatCallback, with analytics events for the context menu and for likes. Holder
 * looks up its views once, and every view except body and name may be missing from a layout, so
 * binding skips the null ones. Subclasses can change the layout through the constructor and
 * override the name, annotation and message-text hooks.
 */
package com.norlavia.android.comments.chat.ui.renderer;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.ui.entry.ChatEntry;
import com.norlavia.android.comments.chat.ui.entry.CommentEntry;
import com.norlavia.android.comments.chat.ui.view.AvatarView;
import com.norlavia.android.comments.chat.util.CommentsAnalytics;
import com.norlavia.android.comments.client.CmtVote;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtImage;
import com.norlavia.android.comments.entity.CmtProfile;
import com.norlavia.android.commons.c.m;
import com.norlavia.android.ui.b.a.a_2;
import com.norlavia.android.ui.b.c.b;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CommentRenderer<T extends CmtChatComment> extends b<CommentRenderer.Holder, ChatEntry> {

	/**
	 * Shared 24-hour hours:minutes formatter for the time label, using the device's default time
	 * zone.
	 */
	protected final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

	protected final int layoutId;
	protected final ChatCallback<T> callback;
	protected final CommentsAnalytics analytics;
	protected final boolean isLikesEnabled;

	public CommentRenderer(ChatCallback<T> callback, CommentsAnalytics analytics, boolean isLikesEnabled) {
		// Uses the regular comment layout; subclasses pass their own layout id through the other
		// constructor.
		this(R.layout.cmt_item_comment, callback, analytics, isLikesEnabled);
	}

	public CommentRenderer(int layoutId, ChatCallback<T> callback, CommentsAnalytics analytics, boolean isLikesEnabled) {
		this.layoutId = layoutId;
		this.callback = callback;
		// A null analytics is replaced by CommentsAnalytics.DUMMY so the click handlers can call
		// it without checks.
		if (analytics == null) {
			this.analytics = CommentsAnalytics.DUMMY;
		}
		else {
			this.analytics = analytics;
		}

		this.isLikesEnabled = isLikesEnabled;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent) {
		Holder holder = new Holder(layoutId, parent);

		int nameColor = android.support.v4.a.b.c(parent.getContext(), R.color.cmt_comment_name_font_color);
		holder.name.setTextColor(nameColor);

		int messageColor = android.support.v4.a.b.c(parent.getContext(), R.color.cmt_comment_body_font_color);
		holder.messageBody.setTextColor(messageColor);

		if (holder.time != null) {
			int timeColor = android.support.v4.a.b.c(parent.getContext(), R.color.cmt_comment_time_font_color);
			holder.time.setTextColor(timeColor);
		}
		if (holder.annotation != null) {
			int annoColor = android.support.v4.a.b.c(parent.getContext(), R.color.cmt_comment_anno_font_color);
			holder.annotation.setTextColor(annoColor);
		}

		return holder;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onBindViewHolder(final Holder holder, int position, ChatEntry entry) {
		// The entry is cast to CommentEntry without a check, so binding any other ChatEntry throws
		// ClassCastException.
		final T comment = (T) ((CommentEntry) entry).comment;
		final String commentName = getCommentName(comment);
		final CmtProfile profile = comment.profile;
		// Listeners are set again on each bind so that they capture this comment rather than one
		// from an earlier bind of the same holder.
		if (holder.messageContainer != null) {
			holder.messageContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					analytics.contextMenuOpened();
					callback.onContextMenuClick(comment);
				}
			});
		}
		if (holder.avatar != null) {
			holder.avatar.setName(commentName);
			if (profile != null && !TextUtils.isEmpty(profile.avatar)) {
				holder.avatar.setImageUrl(profile.avatar);
			}
			else {
				// Passing null clears an avatar image left from an earlier bind when this author
				// has no avatar.
				holder.avatar.setImageUrl(null);
			}
		}
		holder.name.setText(commentName);

		if (holder.annotation != null) {
			final String commentAnno = getCommentAnnotation(comment);
			// Hidden unless the comment has a profile and a non-empty annotation, even if an
			// override of getCommentAnnotation returns text without a profile.
			if (profile != null && !TextUtils.isEmpty(commentAnno)) {
				holder.annotation.setText(commentAnno);
				holder.annotation.setVisibility(View.VISIBLE);
			}
			else {
				holder.annotation.setVisibility(View.GONE);
			}
		}

		Spannable span = prepareMessage(comment, holder.mentionFontColor, holder.mentionBgColor, holder.myMentionFontColor, holder.myMentionBgColor);
		holder.messageBody.setText(span);
		// The span is set even when the text is empty; in that case the body is simply hidden.
		holder.messageBody.setVisibility(TextUtils.isEmpty(comment.text) ? View.GONE : View.VISIBLE);
		holder.messageBody.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both ends at -1 means no text is selected, so a tap opens the context menu only
				// when nothing is selected.
				if (holder.messageBody.getSelectionStart() == -1 && holder.messageBody.getSelectionEnd() == -1) {
					callback.onContextMenuClick(comment);
				}
			}
		});

		if (holder.time != null) {
			// dateTime is in seconds and is scaled to milliseconds, so 90 becomes 90000 ms and is
			// shown as local hour and minute; multiplying by 1000L keeps the product a long.
			holder.time.setText(sdf.format(comment.dateTime * 1000L));
		}

		if (holder.img != null) {
			// Only the first image is shown, and only when the array is non-null, non-empty and
			// has a non-null first element; otherwise the view is hidden and its image and
			// listener are reset.
			if (comment.images != null && comment.images.length > 0 && comment.images[0] != null) {
				final CmtImage image = comment.images[0];
				holder.img.setVisibility(View.VISIBLE);

				holder.img.setImageURI(image.preview);
				holder.img.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						callback.onImageClick(image, comment);
					}
				});
			}
			else {
				holder.img.setVisibility(View.GONE);
				holder.img.setImageURI((Uri) null);
				holder.img.setOnClickListener(null);
			}
		}

		if (holder.likesContainer != null) {
			if (!isLikesEnabled) {
				holder.likesContainer.setVisibility(View.GONE);
			}
			else {
				holder.likesContainer.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A null vote means this user has not voted yet, so a tap sends a FOR
						// vote. Otherwise a short toast appears and no vote is sent.
						if (comment.vote == null) {
							analytics.likeAdded(CommentsAnalytics.LikeFrom.MESSAGE);
							callback.voteComment(comment.id, CmtVote.FOR);
						}
						else {
							analytics.likeAddedAgain(CommentsAnalytics.LikeFrom.MESSAGE);
							Toast.makeText(holder.likesContainer.getContext().getApplicationContext(),
									R.string.cmt_menu_already_voted, Toast.LENGTH_SHORT).show();
						}
					}
				});

				// The rating text stays gray unless the like icon exists and the comment has a
				// vote, which switches it to blue; without a like icon it stays gray.
				int ratingColor = android.support.v4.a.b.c(holder.getContext(), R.color.gray);

				if (holder.likeIcon != null) {
					if (comment.vote != null) {
						holder.likeIcon.setImageResource(R.drawable.ic_cmt_like_small_voted);
						ratingColor = android.support.v4.a.b.c(holder.getContext(), R.color.blue);
					}
					else {
						holder.likeIcon.setImageResource(R.drawable.ic_cmt_like_small);
					}
				}
				if (holder.carmaRating != null) {
					// The net rating is likes minus dislikes and is shown only when positive: 7
					// likes and 2 dislikes show "5", while 3 and 5 give -2 and an empty label. The
					// color is set only in the positive branch.
					int carmaRating = comment.like - comment.dislike;
					if (carmaRating <= 0) {
						holder.carmaRating.setText(null);
					}
					else {
						holder.carmaRating.setText(String.valueOf(carmaRating));
						holder.carmaRating.setTextColor(ratingColor);
					}
				}
			}
		}
	}

	protected String getCommentName(T comment) {
		return comment.name;
	}

	protected String getCommentAnnotation(T comment) {
		// The default annotation is the profile's city, or null when there is no profile, which
		// hides the label.
		return comment.profile == null ? null : comment.profile.cityName;
	}

	@SuppressWarnings("unchecked")
	protected Spannable prepareMessage(T comment, int fontColor, int bgColor, int myFontColor, int myBgColor) {
		Spannable spannable = getCommentTextSpan(comment);

		// Linkify runs twice, first with the built-in email and phone detection and then with the
		// pattern m.a, an empty scheme prefix and the transform filter m.b.
		Linkify.addLinks(spannable, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
		Linkify.addLinks(spannable, m.a, "", null, m.b);

		for (CmtChatComment.Reply reply : (List<CmtChatComment.Reply>) comment.getReplies()) {
			// Mentions replace any links detected inside them
			URLSpan[] spans = spannable.getSpans(reply.replyStart, reply.replyEnd, URLSpan.class);
			// getSpans returns every span that overlaps the mention range, so a link that only
			// partly overlaps a mention is removed whole.
			if (spans != null && spans.length > 0) {
				for (URLSpan span : spans) {
					spannable.removeSpan(span);
				}
			}
			CharacterStyle span;
			// The viewer's own mentions get the my-mention colors from the holder, and all other
			// mentions use the general mention colors.
			if (callback.isMyMention(reply)) {
				span = new MentionSpan(reply, myFontColor, myBgColor);
			}
			else {
				span = new MentionSpan(reply, fontColor, bgColor);
			}
			// SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either
			// edge.
			spannable.setSpan(span, reply.replyStart, reply.replyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return spannable;
	}

	protected Spannable getCommentTextSpan(T comment) {
		// Hook for subclasses that need a different base text; the default wraps comment.text as
		// it is.
		return new SpannableString(comment.text);
	}

	/**
	 * Clickable span for one mention; a tap reports the mentioned name and user id to the
	 * callback.
	 */
	private class MentionSpan extends ClickableSpan {
		final CmtChatComment.Reply reply;
		private final int color;
		private final int bgColor;

		private MentionSpan(CmtChatComment.Reply reply, int fontColor, int bgColor) {
			this.reply = reply;
			this.color = fontColor;
			this.bgColor = bgColor;
		}

		@Override
		public void onClick(View widget) {
			callback.onMentionClick(reply.name, reply.userId);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.bgColor = bgColor;
			ds.setColor(color);
			ds.setUnderlineText(false);
		}
	}

	/**
	 * Looks up every view once per holder; any of them may be null except body and name, which are
	 * used without checks.
	 */
	public static class Holder extends a_2 {
		public final TextView messageBody;
		public final TextView annotation;
		public final TextView name;
		public final AvatarView avatar;
		public final SimpleDraweeView img;
		public final TextView time;
		public final ViewGroup likesContainer;
		public final ImageView likeIcon;
		public final TextView carmaRating;
		public final LinearLayout messageContainer;
		public final LinearLayout bubbleBackground;

		public int mentionFontColor;
		public int mentionBgColor;
		public int myMentionFontColor;
		public int myMentionBgColor;

		public Holder(int layoutId, ViewGroup parent) {
			super(layoutId, parent);

			messageBody = (TextView) findView(R.id.chat_message);
			// LinkMovementMethod is what lets taps reach the URL and mention spans in the body.
			messageBody.setMovementMethod(LinkMovementMethod.getInstance());

			annotation = (TextView) findView(R.id.annotation);
			name = (TextView) findView(R.id.chat_name);
			avatar = (AvatarView) findView(R.id.avatar);
			img = (SimpleDraweeView) findView(R.id.chat_img);
			time = (TextView) findView(R.id.comment_time);
			likesContainer = (ViewGroup) findView(R.id.likes_container);
			likeIcon = (ImageView) findView(R.id.like_icon);
			carmaRating = (TextView) findView(R.id.carma_rating);
			messageContainer = (LinearLayout) findView(R.id.message_container);
			bubbleBackground = (LinearLayout) findView(R.id.bubble);

			if (avatar != null) {
				// The dimension is returned in pixels, so it is applied with COMPLEX_UNIT_PX to
				// avoid scaling it a second time.
				float avatarTextSize = parent.getResources().getDimension(R.dimen.cmt_comment_avatar_font_size);
				avatar.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, avatarTextSize);
			}

			// Mention colors are resolved once here and passed into prepareMessage on each bind.
			mentionFontColor = getColor(R.color.cmt_comment_mention_font_color);
			mentionBgColor = getColor(R.color.cmt_comment_mention_bg_color);

			myMentionFontColor = getColor(R.color.cmt_comment_my_mention_font_color);
			myMentionBgColor = getColor(R.color.cmt_comment_my_mention_bg_color);
		}
	}


	/**
	 * Converts pixels to scaled pixels by dividing by scaledDensity; for example, 30 px at a
	 * scaledDensity of 2 gives 15 sp.
	 */
	protected static float pxToSp(Context context, float px) {
		return px / context.getResources().getDisplayMetrics().scaledDensity;
	}
}
