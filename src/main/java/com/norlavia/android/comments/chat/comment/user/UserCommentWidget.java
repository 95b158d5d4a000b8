/*
 * Binds one chat comment to the views of a user-comment row: avatar, name, optional annotation,
 * message text, time, first attached image and quoted parent. Every showComment call resets each
 * of these parts, so one widget can be rebound to another comment without stale content. The
 * message text becomes a Spannable with email, phone and custom-pattern links, then mention spans
 * are laid over it. Clicks on the container, images and mentions go to the shared ChatCallback.
 * prepareMessage and getCommentTextSpan are protected hooks that subclasses can override.
 */
package com.norlavia.android.comments.chat.comment.user;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norlavia.android.common.util.ScreenUtils;
import com.norlavia.android.commons.util.LinkifyPatterns;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.comment.CommentAnnotationFormatter;
import com.norlavia.android.comments.chat.comment.CommentNameFormatter;
import com.norlavia.android.comments.chat.comment.CommentWidget;
import com.norlavia.android.comments.chat.comment.UserMentionSpan;
import com.norlavia.android.comments.chat.reply.ReplyWidget;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.ui.view.AvatarView;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtImage;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Receives all views already found by its factory and never inflates or looks up views itself.
 */
public class UserCommentWidget<C extends CmtChatComment> implements CommentWidget<C> {

  private final ChatCallback<C> chatCallback;
  private final AnalyticsDelegate analytics;
  private final SimpleDateFormat dateFormatter;

  private final View rootView;
  private final TextView nameView;
  private final TextView messageBody;
  private final TextView annotation;
  private final SimpleDraweeView attachedImageView;
  private final AvatarView avatarView;
  private final TextView timeView;
  private final FrameLayout messageContainer;
  private final ReplyWidget replyWidget;
  private final CommentNameFormatter<C> nameFormatter;
  private final CommentAnnotationFormatter<C> annotationFormatter;

  /**
   * Resolved once in the constructor from the root view's context, so a comment bound later does
   * not reload colors.
   */
  private int mentionFontColor;
  private int mentionBgColor;
  private int myMentionFontColor;
  private int myMentionBgColor;

  /**
   * The last comment passed to showComment, returned by getComment. It is null until the first
   * bind.
   */
  private C comment;

  public UserCommentWidget(ChatCallback<C> chatCallback,
                           AnalyticsDelegate analytics,
                           SimpleDateFormat dateFormatter,
                           View rootView,
                           TextView nameView,
                           TextView messageBody,
                           TextView annotationView,
                           SimpleDraweeView attachedImageView,
                           AvatarView avatarView,
                           TextView timeView,
                           FrameLayout messageContainer,
                           ReplyWidget replyWidget,
                           CommentNameFormatter<C> nameFormatter,
                           CommentAnnotationFormatter<C> annotationFormatter) {
    this.chatCallback = chatCallback;
    this.analytics = analytics;
    this.dateFormatter = dateFormatter;
    this.rootView = rootView;
    this.nameView = nameView;
    this.messageBody = messageBody;
    this.annotation = annotationView;
    this.attachedImageView = attachedImageView;
    this.avatarView = avatarView;
    this.timeView = timeView;
    this.messageContainer = messageContainer;
    this.replyWidget = replyWidget;
    this.nameFormatter = nameFormatter;
    this.annotationFormatter = annotationFormatter;

    // getColor reads rootView, so these calls must stay after the rootView field is assigned.
    mentionFontColor = getColor(R.color.cmt_comment_mention_font_color);
    mentionBgColor = getColor(R.color.cmt_comment_mention_bg_color);
    myMentionFontColor = getColor(R.color.cmt_comment_my_mention_font_color);
    myMentionBgColor = getColor(R.color.cmt_comment_my_mention_bg_color);
  }

  @Override
  public View rootView() {
    return rootView;
  }

  @Override
  public void showComment(C comment, boolean hide) {
    this.comment = comment;

    // The listener is replaced on every bind, so a container click always reports the comment
    // bound now.
    messageContainer.setOnClickListener(v -> chatCallback.onContextMenuClick(comment));

    avatarView.setName(comment.name);
    // Passing null when there is no profile or avatar URL clears any avatar left from the previous
    // bind.
    if (comment.profile != null && !TextUtils.isEmpty(comment.profile.avatar)) {
      avatarView.setImageUrl(comment.profile.avatar);
    } else {
      avatarView.setImageUrl(null);
    }


    nameView.setText(nameFormatter.getName(comment));

    String annotationText = annotationFormatter.getAnnotation(comment);

    if (!TextUtils.isEmpty(annotationText)) {
      annotation.setText(annotationText);
      annotation.setVisibility(View.VISIBLE);
    } else {
      annotation.setVisibility(View.GONE);
    }

    // Colors are passed as arguments, so an override of prepareMessage receives everything it
    // needs without reading the private fields.
    messageBody.setText(prepareMessage(
        chatCallback,
        analytics,
        comment,
        mentionFontColor,
        mentionBgColor,
        myMentionFontColor,
        myMentionBgColor
    ));
    // Visibility depends on the raw text, not the spannable. An image-only comment with empty text
    // hides the body.
    messageBody.setVisibility(TextUtils.isEmpty(comment.text) ? View.GONE : View.VISIBLE);
    // LinkMovementMethod is required for the URL and mention spans to receive taps.
    messageBody.setMovementMethod(LinkMovementMethod.getInstance());

    // dateTime is in seconds and SimpleDateFormat formats a Number as milliseconds. For example,
    // 1,700,000,000 becomes 1,700,000,000,000 ms.
    timeView.setText(dateFormatter.format(comment.dateTime * 1000L));

    final SimpleDraweeView photoView = attachedImageView;

    // Only the first image is displayed. A missing array, an empty array or a null first slot all
    // take the hide branch.
    if (comment.images != null && comment.images.length > 0 && comment.images[0] != null) {

      final CmtImage attachedImage = comment.images[0];

      int[] sizesCache = attachedImage.croplessSize;

      Pair<Integer, Integer> viewSize = CommentWidget.getNewImageViewSize(sizesCache, ScreenUtils.getScreenSize(rootView.getContext()));

      // When no size is computed, the layout params are left as they already were on the view.
      if (viewSize != null) {
        ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
        layoutParams.width = viewSize.first;
        layoutParams.height = viewSize.second;
        photoView.setLayoutParams(layoutParams);
      }

      photoView.setVisibility(View.VISIBLE);
      // Prefers the cropless URL and falls back to preview when it is null.
      photoView.setImageURI(attachedImage.cropless != null ? attachedImage.cropless : attachedImage.preview);

      photoView.setOnClickListener(view -> {
        chatCallback.onImageClick(attachedImage, comment);
      });

    } else {
      photoView.setVisibility(View.GONE);
      // Clears the image and the click listener, so a rebound row neither shows nor opens the
      // previous comment's photo.
      photoView.setImageURI((Uri) null);
      photoView.setOnClickListener(null);
    }


    // The reply widget is explicitly hidden for comments without a parent, undoing a quote shown
    // for an earlier comment.
    if (comment.parent != null) {
      replyWidget.showReply(comment.parent);
    } else {
      replyWidget.hide();
    }
  }

  @Override
  public C getComment() {
    return comment;
  }

  /**
   * Links are added first and mentions second. Each mention removes any URLSpan overlapping its
   * range, so only the mention span handles taps there.
   */
  protected Spannable prepareMessage(
      ChatCallback<C> chatCallback,
      AnalyticsDelegate analytics,
      C comment,
      int mentionFontColor,
      int mentionBgColor,
      int myMentionFontColor,
      int myMentionBgColor
  ) {
    Spannable msgBody = getCommentTextSpan(comment);
    // Email and phone links use the built-in matchers. The next call adds the custom link pattern
    // with an empty scheme and its transform filter.
    Linkify.addLinks(msgBody, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
    Linkify.addLinks(msgBody, LinkifyPatterns.LINK_PATTERN, "", null, LinkifyPatterns.LINK_TRANSFORM_FILTER);

    List<CmtChatComment.CommentMention> mentions = comment.getCommentMentions();

    for (CmtChatComment.CommentMention m : mentions) {
      // mention spans replace any links detected inside the mention
      URLSpan[] spans = msgBody.getSpans(m.replyStart, m.replyEnd, URLSpan.class);
      if (spans != null && spans.length > 0) {
        for (URLSpan span : spans) {
          msgBody.removeSpan(span);
        }
      }
      // Chooses the highlight colors by whether the callback treats the mention as addressed to
      // the current user. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
      msgBody.setSpan(
          chatCallback.isMyMention(m)
              ? new UserMentionSpan(chatCallback, analytics, m, myMentionFontColor, myMentionBgColor)
              : new UserMentionSpan(chatCallback, analytics, m, mentionFontColor, mentionBgColor),
          m.replyStart,
          m.replyEnd,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      );
    }
    return msgBody;
  }

  /**
   * Builds the base spannable from the plain text. Subclasses can override it to start from
   * pre-styled text.
   */
  protected Spannable getCommentTextSpan(C comment) {
    return new SpannableString(comment.text);
  }

  /**
   * Resolves the color against the root view's context through ContextCompat.
   */
  private int getColor(@ColorRes int colorResId) {
    return ContextCompat.getColor(rootView.getContext(), colorResId);
  }
}
