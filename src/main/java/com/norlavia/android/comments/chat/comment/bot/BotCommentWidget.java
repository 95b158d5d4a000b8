/*
 * Renders one bot comment row into views supplied by its factory. showComment stores the comment,
 * then fills the avatar, name, optional annotation, message text with links and mention spans,
 * time, first attached image and reply preview. The same widget is rebound to different comments,
 * so each branch explicitly sets or clears its view, listener and visibility. Mention colours are
 * resolved once from resources in the constructor and reused by prepareMessage, whose protected
 * getCommentTextSpan hook supplies the base text.
 */
package com.norlavia.android.comments.chat.comment.bot;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norlavia.android.commons.util.LinkifyPatterns;
import com.norlavia.android.common.util.ScreenUtils;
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
import com.norlavia.android.comments.entity.CmtProfile;

import java.text.SimpleDateFormat;
import java.util.List;

public class BotCommentWidget<C extends CmtChatComment> implements CommentWidget<C> {
    private final ChatCallback<C> chatCallback;
    private final AnalyticsDelegate analytics;
    private final SimpleDateFormat dateFormatter;
    private final View rootView;
    public final TextView nameView;
    private final TextView messageBody;
    private final TextView annotation;
    private final SimpleDraweeView attachedImageView;
    private final AvatarView avatar;
    private final TextView time;
    private final FrameLayout messageContainer;
    private final ReplyWidget replyWidget;
    private final CommentNameFormatter<C> nameFormatter;
    private final CommentAnnotationFormatter<C> annotationFormatter;

    /**
     * Last comment passed to showComment and returned by getComment; null until the first bind.
     */
    private C comment;
    private int mentionFontColor;
    private int mentionBgColor;
    private int myMentionFontColor;
    private int myMentionBgColor;

    public BotCommentWidget(ChatCallback<C> chatCallback,
                            AnalyticsDelegate analytics,
                            SimpleDateFormat dateFormatter,
                            View rootView,
                            TextView nameView,
                            TextView messageBody,
                            TextView annotation,
                            SimpleDraweeView attachedImageView,
                            AvatarView avatar,
                            TextView time,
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
        this.annotation = annotation;
        this.attachedImageView = attachedImageView;
        this.avatar = avatar;
        this.time = time;
        this.messageContainer = messageContainer;
        this.replyWidget = replyWidget;
        this.nameFormatter = nameFormatter;
        this.annotationFormatter = annotationFormatter;

        // getColor reads rootView's context, so rootView must be assigned above before these
        // lookups.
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
    public void showComment(C comment, boolean isPending) {
        this.comment = comment;

        final CmtProfile profile = comment.profile;

        // The listener captures this bind's comment. Reassigning it on every bind keeps a recycled
        // row from opening the menu for an earlier comment.
        messageContainer.setOnClickListener(v -> {
            chatCallback.onContextMenuClick(comment);
        });

        avatar.setName(comment.name);
        // When the profile is missing or its avatar URL is empty, null is passed, so a recycled
        // avatar does not keep the previous comment's picture.
        if (profile != null && !TextUtils.isEmpty(profile.avatar)) {
            avatar.setImageUrl(profile.avatar);
        } else {
            avatar.setImageUrl(null);
        }
        nameView.setText(nameFormatter.getName(comment));

        final String annotationText = annotationFormatter.getAnnotation(comment);
        // A null or empty annotation, which the default formatter always returns, hides the view
        // instead of leaving an empty gap.
        if (!TextUtils.isEmpty(annotationText)) {
            annotation.setText(annotationText);
            annotation.setVisibility(View.VISIBLE);
        } else {
            annotation.setVisibility(View.GONE);
        }

        messageBody.setText(
                prepareMessage(
                        chatCallback, analytics, comment,
                        mentionFontColor, mentionBgColor,
                        myMentionFontColor, myMentionBgColor));
        // Visibility follows the raw comment.text, not the prepared spannable, so an image-only
        // comment shows no empty text view.
        messageBody.setVisibility(TextUtils.isEmpty(comment.text) ? View.GONE : View.VISIBLE);
        // LinkMovementMethod makes the URL and mention spans respond to taps; without it,
        // ClickableSpans are drawn but ignore clicks.
        messageBody.setMovementMethod(LinkMovementMethod.getInstance());
        // dateTime is treated as seconds. Multiplying by 1000L gives milliseconds in long
        // arithmetic, so 90 becomes 90000 and large values do not overflow an int.
        time.setText(dateFormatter.format(comment.dateTime * 1000L));

        // Only the first image is shown, and only when the array exists, is non-empty and its
        // first element is non-null.
        if (comment.images != null && comment.images.length > 0 && comment.images[0] != null) {
            CmtImage image = comment.images[0];
            Pair newImageViewSize = CommentWidget.getNewImageViewSize(image.croplessSize, ScreenUtils.getScreenSize(rootView.getContext()));
            // When croplessSize is null or not two values long, the helper returns null and the
            // view's current layout size is left unchanged.
            if (newImageViewSize != null) {
                ViewGroup.LayoutParams layoutParams = attachedImageView.getLayoutParams();
                layoutParams.width = (Integer) newImageViewSize.first;
                layoutParams.height = (Integer) newImageViewSize.second;
                attachedImageView.setLayoutParams(layoutParams);
            }
            attachedImageView.setVisibility(View.VISIBLE);
            // Prefers the cropless image and falls back to the preview.
            attachedImageView.setImageURI(image.cropless != null ? image.cropless : image.preview);
            attachedImageView.setOnClickListener(v -> chatCallback.onImageClick(image, comment));
        } else {
            attachedImageView.setVisibility(View.GONE);
            // The Uri cast selects the setImageURI overload. Clearing both the image and the
            // listener stops a recycled row from showing or opening the previous image.
            attachedImageView.setImageURI((Uri) null);
            attachedImageView.setOnClickListener(null);
        }

        // The reply preview is shown only for comments that have a parent.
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
     * Builds the message text from getCommentTextSpan, adds email, phone and custom-pattern links,
     * then one UserMentionSpan per mention. Links are added first so that mentions can replace
     * them.
     */
    protected Spannable prepareMessage(
            ChatCallback<C> chatCallback, AnalyticsDelegate analytics,
            C cmtChatComment, int fontColor, int bgColor, int myFontColor, int myBgColor) {
        Spannable spannable = getCommentTextSpan(cmtChatComment);
        Linkify.addLinks(spannable, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        // The empty scheme adds no prefix to matches; the URL text comes from LinkifyPatterns'
        // transform filter.
        Linkify.addLinks(spannable, LinkifyPatterns.LINK_PATTERN, "", null, LinkifyPatterns.LINK_TRANSFORM_FILTER);
        for (CmtChatComment.CommentMention mention : (List<CmtChatComment.CommentMention>) cmtChatComment.getCommentMentions()) {
            // Any URLSpan overlapping the mention's range is removed, so a mention that also
            // matched a link pattern triggers the mention action rather than the link.
            URLSpan[] spans = spannable.getSpans(mention.replyStart, mention.replyEnd, URLSpan.class);
            if (spans != null && spans.length > 0) {
                for (URLSpan span : spans) {
                    spannable.removeSpan(span);
                }
            }
            // Mention ranges must lie within the text, or setSpan throws
            // IndexOutOfBoundsException. The exclusive-exclusive flag keeps text inserted at
            // either edge out of the span, and the colour pair depends on
            // chatCallback.isMyMention.
            spannable.setSpan(
                    chatCallback.isMyMention(mention) ?
                            new UserMentionSpan(chatCallback, analytics, mention, myFontColor, myBgColor) :
                            new UserMentionSpan(chatCallback, analytics, mention, fontColor, bgColor),
                    mention.replyStart,
                    mention.replyEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Protected hook so subclasses can supply different base text; the default wraps comment.text
     * in a plain SpannableString.
     */
    protected Spannable getCommentTextSpan(C cmtChatComment) {
        return new SpannableString(cmtChatComment.text);
    }

    private int getColor(int id) {
        return ContextCompat.getColor(rootView.getContext(), id);
    }
}
