/*
 * Renders the reply being composed as a panel with the quoted user's name, a close icon, and
 * either the first image's preview or the message text. The panel starts hidden; showReply fills
 * it, shows it and rebinds the close listener, while hide only changes visibility. Text colors are
 * resolved from resources on each call through the root view's context.
 */
package com.norlavia.android.comments.chat.reply;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.entity.CmtReplyData;

public class CmtReplyAttachWidget implements ReplyAttachWidget {

    private final View rootView;
    private final SimpleDraweeView imageView;
    private final TextView userNameView;
    private final TextView messageView;
    private final View closeIconView;

    public CmtReplyAttachWidget(View rootView, SimpleDraweeView imageView, TextView userNameView, TextView messageView, View closeIconView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.userNameView = userNameView;
        this.messageView = messageView;
        this.closeIconView = closeIconView;

        rootView.setVisibility(View.GONE);
    }

    @Override
    public void showReply(CmtReplyData data, CloseCallback callback) {
        rootView.setVisibility(View.VISIBLE);
        userNameView.setText(data.name);
        String link = null;
        // Only the first image's preview is used. A null or empty images array, or a null preview,
        // leaves link null and selects the text branch.
        if (data.images != null && data.images.length > 0) {
            link = data.images[0].preview;
        }
        // The image view is hidden when there is no link, so the message text takes its place.
        imageView.setVisibility(link != null ? View.VISIBLE : View.GONE);
        imageView.setImageURI(link);
        if (link != null) {
            messageView.setText(R.string.cmt_reply_photo_label);
            messageView.setTextColor(getColor(R.color.gray));
        } else {
            messageView.setText(data.text);
            messageView.setTextColor(getColor(R.color.cmt_black_deep));
        }
        // Each call replaces the previous listener, so only the latest callback fires on close.
        closeIconView.setOnClickListener(v -> callback.onCloseClick());
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public View rootView() {
        return rootView;
    }

    private int getColor(int r){
        return ContextCompat.getColor(rootView.getContext(), r);
    }

    public interface CloseCallback {
        void onCloseClick();
    }
}
