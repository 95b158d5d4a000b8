/*
 * Binds one of the user's own chat comments to a row of views: message text with linked emails,
 * phone numbers, URLs and mention spans, an optional attached image, the send time, a reply
 * preview and a status icon. showComment first clears the error icon, image and click listeners
 * left by any earlier call, then fills every view from the new comment and stores it for
 * getComment. For a pending comment, showPendingCommentInfo swaps the attached image for the local
 * pendingImageUri. That image view is sized first from a cached aspect ratio in
 * refreshAttachViewSize, then again from the decoded size once Fresco reports it. The four mention
 * colours are resolved once in the constructor.
 */
package com.norlavia.android.comments.chat.comment.my;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.norlavia.android.commons.util.LinkifyPatterns;
import com.norlavia.android.common.util.ScreenUtils;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.comment.CommentWidget;
import com.norlavia.android.comments.chat.comment.UserMentionSpan;
import com.norlavia.android.comments.chat.data.lastread.UnreadCommentChecker;
import com.norlavia.android.comments.chat.reply.ReplyWidget;
import com.norlavia.android.comments.chat.ui.ChatCallback;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtImage;

import java.text.SimpleDateFormat;

public class MyCommentWidget<C extends CmtChatComment> implements CommentWidget<C> {

    /**
     * Bounds for a pending local image, used both as Fresco resize options and as the box that the
     * view is fitted into.
     */
    private static final int ATTACHED_IMAGE_MAX_WIDTH = 640;
    private static final int ATTACHED_IMAGE_MAX_HEIGHT = 480;

    /**
     * Fallback view size used when no aspect ratio is cached for a pending image.
     */
    private static final int ATTACHED_IMAGE_VIEW_MIN_HEIGHT = 200;
    private static final int ATTACHED_IMAGE_VIEW_MIN_WIDTH = 200;

    private final ChatCallback<C> chatCallback;
    private final AnalyticsDelegate analytics;
    private final SimpleDateFormat dateFormatter;

    private final View rootView;
    public final TextView messageBody;
    public final SimpleDraweeView attachedImageView;
    public final TextView time;
    public final RelativeLayout messageContainer;
    public final ImageView sendErrorView;

    private final ReplyWidget replyWidget;

    private final LocalPhotoAspectRatioCache localPhotoAspectRatioCache;

    private final ImageView commentStatusView;

    private final UnreadCommentChecker commentChecker;

    /**
     * Set at the end of showComment, so it stays null until the first bind.
     */
    C comment;

    /**
     * Public and non-final, so a value changed after construction is used by the next showComment
     * call.
     */
    public int mentionFontColor;
    public int mentionBgColor;
    public int myMentionFontColor;
    public int myMentionBgColor;

    public MyCommentWidget(ChatCallback<C> chatCallback,
                           AnalyticsDelegate analytics,
                           SimpleDateFormat dateFormatter,
                           View rootView,
                           TextView messageBody,
                           SimpleDraweeView attachedImageView,
                           TextView time,
                           RelativeLayout messageContainer,
                           ImageView sendErrorView,
                           ReplyWidget replyWidget,
                           LocalPhotoAspectRatioCache localPhotoAspectRatioCache,
                           ImageView commentStatusView,
                           UnreadCommentChecker commentChecker) {
        this.chatCallback = chatCallback;
        this.analytics = analytics;
        this.dateFormatter = dateFormatter;
        this.rootView = rootView;
        this.messageBody = messageBody;
        this.attachedImageView = attachedImageView;
        this.time = time;
        this.messageContainer = messageContainer;
        this.sendErrorView = sendErrorView;
        this.replyWidget = replyWidget;
        this.localPhotoAspectRatioCache = localPhotoAspectRatioCache;
        this.commentStatusView = commentStatusView;
        this.commentChecker = commentChecker;

        // These lookups use rootView's context, so they must stay after the rootView assignment
        // above.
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
    public void showComment(C comment, boolean isNewMessage) {
        // Clear image and listener state from any earlier bind; the image branch below or
        // showPendingCommentInfo turns the image back on only when there is one.
        sendErrorView.setVisibility(View.GONE);

        attachedImageView.setVisibility(View.GONE);
        attachedImageView.setImageURI((Uri) null);
        attachedImageView.setOnClickListener(null);

        // The lambda captures this call's comment. A tap on a pending comment that no longer needs
        // sending reveals the error icon before the context menu opens.
        messageContainer.setOnClickListener(v -> {
            if (comment.isPending) {
                sendErrorView.setVisibility(comment.isNeedToSend() ? View.GONE : View.VISIBLE);
            }
            chatCallback.onContextMenuClick(comment);
        });

        messageBody.setText(prepareMessage(chatCallback, analytics, comment,
                mentionFontColor, mentionBgColor, myMentionFontColor, myMentionBgColor));
        // An empty text hides the body, but the spannable is still built and set above.
        messageBody.setVisibility(TextUtils.isEmpty(comment.text) ? View.GONE : View.VISIBLE);
        // Needed so taps on link and mention spans in the text reach their handlers instead of
        // being ignored.
        messageBody.setMovementMethod(LinkMovementMethod.getInstance());

        // Only the first image is shown; a null array, an empty array or a null first element
        // leaves the image hidden.
        if (comment.images != null && comment.images.length > 0 && comment.images[0] != null) {
            final CmtImage image = comment.images[0];
            // A null size keeps whatever layout size the view already had.
            Pair<Integer, Integer> newSize = CommentWidget.getNewImageViewSize(image.croplessSize,
                    ScreenUtils.getScreenSize(rootView.getContext()));
            if (newSize != null) {
                ViewGroup.LayoutParams pr = attachedImageView.getLayoutParams();
                pr.width = newSize.first;
                pr.height = newSize.second;
                attachedImageView.setLayoutParams(pr);
            }
            attachedImageView.setVisibility(View.VISIBLE);
            // The cropless URL is preferred; preview is used only when cropless is null.
            final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(image.cropless != null ? image.cropless : image.preview))
                    .build();
            // Passing the old controller lets Fresco reuse it rather than building a new one per
            // bind.
            PipelineDraweeControllerBuilder draweeController = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
                    .setOldController(attachedImageView.getController());
            attachedImageView.setController(draweeController.build());
            attachedImageView.setOnClickListener(v -> chatCallback.onImageClick(image, comment));
        }

        // Timestamps are in seconds, and a nonzero resendTimestamp replaces dateTime. Since
        // timestamp is a long, the multiply by 1000 cannot overflow int; for example 90 becomes
        // 90000 ms.
        long timestamp = comment.dateTime;
        if (comment.resendTimestamp != 0) {
            timestamp = comment.resendTimestamp;
        }
        time.setText(dateFormatter.format(timestamp * 1000));

        if (comment.parent != null) {
            replyWidget.showReply(comment.parent);
        } else {
            replyWidget.hide();
        }

        // Pending comments show the pending icon. Others show read if the checker reports any
        // reader for this id, and sent otherwise.
        if (comment.isPending) {
            showPendingCommentInfo(comment);
            commentStatusView.setImageResource(R.drawable.cmt_ic_status_pending);
        } else {
            if (commentChecker.isSomeoneReadComment(comment.id)) {
                commentStatusView.setImageResource(R.drawable.cmt_ic_status_read);
            } else {
                commentStatusView.setImageResource(R.drawable.cmt_ic_status_sent);
            }
        }

        // Stored last, so getComment returns the previous comment while this bind is still in
        // progress.
        this.comment = comment;

    }

    @Override
    public C getComment() {
        return comment;
    }

    /**
     * Builds the text through getCommentTextSpan, adds email, phone and pattern links, and then
     * lays a UserMentionSpan over each mention range. The mention colours are passed in rather
     * than read from fields so that subclasses can call this with other colours.
     */
    protected Spannable prepareMessage(ChatCallback<C> chatCallback,
                                       AnalyticsDelegate analytics,
                                       C comment,
                                       int mentionColor,
                                       int mentionBgColor,
                                       int myMentionColor,
                                       int myMentionBgColor) {
        Spannable spannable = getCommentTextSpan(comment);

        // The second pass uses the shared LINK_PATTERN with an empty scheme prefix, so the
        // transform filter alone decides the resulting URL.
        Linkify.addLinks(spannable, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        Linkify.addLinks(spannable, LinkifyPatterns.LINK_PATTERN, "", null, LinkifyPatterns.LINK_TRANSFORM_FILTER);

        for (CmtChatComment.CommentMention mention : comment.getCommentMentions()) {
            // Mentions replace any links detected inside their range
            URLSpan[] spans = spannable.getSpans(mention.replyStart, mention.replyEnd, URLSpan.class);
            if (spans != null && spans.length > 0) {
                for (URLSpan span : spans) {
                    spannable.removeSpan(span);
                }
            }

            UserMentionSpan span;
            // The callback decides whether a mention refers to the current user, which picks the
            // highlight colour pair.
            if (chatCallback.isMyMention(mention)) {
                span = new UserMentionSpan(chatCallback, analytics, mention,
                        myMentionColor, myMentionBgColor);
            } else {
                span = new UserMentionSpan(chatCallback, analytics, mention,
                        mentionColor, mentionBgColor);
            }
            // Exclusive on both ends, so text inserted right at either edge does not extend the
            // mention.
            spannable.setSpan(span, mention.replyStart, mention.replyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * Hook for subclasses that need the text pre-styled before links and mentions are applied; the
     * default is a plain copy of comment.text.
     */
    protected Spannable getCommentTextSpan(C comment) {
        return new SpannableString(comment.text);
    }

    private int getColor(@ColorRes int id) {
        return ContextCompat.getColor(rootView.getContext(), id);
    }

    /**
     * Runs after the normal image branch in showComment, so a pending image URI replaces any
     * server image loaded there. With no pending URI, that earlier image is left in place.
     */
    private void showPendingCommentInfo(C comment) {
        // The error icon appears only for pending comments that isNeedToSend reports as not queued
        // for sending.
        if (!comment.isNeedToSend()) {
            sendErrorView.setVisibility(View.VISIBLE);
        }
        // Pending images are not clickable, even if the images[0] branch set a listener.
        attachedImageView.setOnClickListener(null);
        final Uri imageUri = comment.pendingImageUri;
        if (imageUri != null) {
            // Sizing happens before the request so the row has a reasonable height while the image
            // decodes.
            refreshAttachViewSize(imageUri);
            final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUri)
                    .setResizeOptions(new ResizeOptions(ATTACHED_IMAGE_MAX_WIDTH, ATTACHED_IMAGE_MAX_HEIGHT))
                    .build();
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setOldController(attachedImageView.getController())
                    .setImageRequest(imageRequest)
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id,
                                                    @Nullable ImageInfo imageInfo,
                                                    @Nullable Animatable animatable) {
                            // Fit the loaded image into the maximum bounds keeping its proportions
                            float width = imageInfo.getWidth();
                            float height = imageInfo.getHeight();
                            // Scales so the image fills whichever bound is hit first. For
                            // 1280x720, min(640/1280, 480/720) = min(0.5, 0.667) = 0.5, giving
                            // 640x360. Smaller images are scaled up: 320x240 gives a factor of 2
                            // and a size of 640x480.
                            float divider = Math.min(
                                    (float) ATTACHED_IMAGE_MAX_WIDTH / width,
                                    (float) ATTACHED_IMAGE_MAX_HEIGHT / height);
                            ViewGroup.LayoutParams pr = attachedImageView.getLayoutParams();
                            pr.width = (int) (divider * width);
                            pr.height = (int) (divider * height);
                            attachedImageView.setLayoutParams(pr);
                            // Asks the whole row to lay out again, since the image view's size
                            // changed after the first pass.
                            rootView.requestLayout();
                        }
                    }).build();

            attachedImageView.setController(draweeController);
        }
    }

    /**
     * Shows the image view and gives it a provisional size, treating the cached ratio as width
     * divided by height.
     */
    private void refreshAttachViewSize(Uri imageUri) {
        attachedImageView.setVisibility(View.VISIBLE);

        int viewWidth;
        int viewHeight;

        // Size the view from the cached aspect ratio until the image itself is loaded
        Float ratio = localPhotoAspectRatioCache.getAspectRatio(imageUri);
        if (ratio != null) {
            // A ratio above 640/480 (about 1.333) fills the width: 2.0 gives 640x320. Otherwise it
            // fills the height: 1.0 gives 480x480.
            if (ratio > (float) ATTACHED_IMAGE_MAX_WIDTH / ATTACHED_IMAGE_MAX_HEIGHT) {
                viewWidth = ATTACHED_IMAGE_MAX_WIDTH;
                viewHeight = (int) (ATTACHED_IMAGE_MAX_WIDTH / ratio);
            } else {
                viewWidth = (int) (ratio * ATTACHED_IMAGE_MAX_HEIGHT);
                viewHeight = ATTACHED_IMAGE_MAX_HEIGHT;
            }
        } else {
            // With no cached ratio the view starts as a 200x200 square until onFinalImageSet
            // resizes it.
            viewWidth = ATTACHED_IMAGE_VIEW_MIN_WIDTH;
            viewHeight = ATTACHED_IMAGE_VIEW_MIN_HEIGHT;
        }

        ViewGroup.LayoutParams pr = attachedImageView.getLayoutParams();
        pr.width = viewWidth;
        pr.height = viewHeight;
        attachedImageView.setLayoutParams(pr);
        rootView.requestLayout();
    }

}
