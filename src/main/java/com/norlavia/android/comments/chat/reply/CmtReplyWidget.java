/*
 * Renders a quoted reply above a comment: the user name, a divider, and either the first image's
 * preview with a photo label or the message text. It starts hidden, resolves default message and
 * photo text colors once from resources at construction, and lets setStyleColors replace them
 * later. The image view's visibility also records which mode is showing, and setStyleColors reads
 * it to recolor the message.
 */
package com.norlavia.android.comments.chat.reply;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.ui.CurvedSidesDrawable;
import com.norlavia.android.comments.entity.CmtReplyData;

public class CmtReplyWidget implements ReplyWidget {

    private final View rootView;
    private final View dividerView;
    private final SimpleDraweeView imageView;
    private final TextView userNameView;
    private final TextView messageView;

    private int messageTextColor;
    private int photoTextColor;

    public CmtReplyWidget(View rootView, View dividerView, SimpleDraweeView imageView, TextView userNameView, TextView messageView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.userNameView = userNameView;
        this.messageView = messageView;

        rootView.setVisibility(View.GONE);
        messageTextColor = getColor(R.color.cmt_black_deep);
        photoTextColor = getColor(R.color.gray);

        // Black CurvedSidesDrawable, made partly transparent by the alpha on the next line.
        dividerView.setBackgroundDrawable(new CurvedSidesDrawable(0xFF000000));
        dividerView.setAlpha(0.2509804f);
    }

    @Override
    public void showReply(CmtReplyData data) {
        rootView.setVisibility(View.VISIBLE);
        userNameView.setText(data.name);
        String link = null;
        if (data.images != null && data.images.length > 0) {
            link = data.images[0].preview;
        }
        imageView.setVisibility(link != null ? View.VISIBLE : View.GONE);
        imageView.setImageURI(link);
        // Colors come from the fields rather than from resources, so colors set through
        // setStyleColors persist across later showReply calls.
        if (link != null) {
            messageView.setText(R.string.cmt_reply_photo_label);
            messageView.setTextColor(photoTextColor);
        } else {
            messageView.setText(data.text);
            messageView.setTextColor(messageTextColor);
        }
        dividerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    /**
     * The arguments are color resource ids, not color values; each is resolved through getColor
     * before use.
     */
    @Override
    public void setStyleColors(int userNameTextColor, int messageTextColor, int photoTextColor) {
        userNameView.setTextColor(getColor(userNameTextColor));
        this.messageTextColor = getColor(messageTextColor);
        this.photoTextColor = getColor(photoTextColor);
        // After showReply, the image view is GONE only in the text branch, so the color matching
        // the visible message is applied again.
        if (imageView.getVisibility() == View.GONE) {
            messageView.setTextColor(this.messageTextColor);
        } else {
            messageView.setTextColor(this.photoTextColor);
        }
    }

    @Override
    public View rootView() {
        return rootView;
    }

    private int getColor(int r) {
        return ContextCompat.getColor(rootView().getContext(), r);
    }
}
