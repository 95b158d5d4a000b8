/*
 * Builds a CmtSendWidget by inflating the send layout and creating an emoji popup on its root. It
 * then finds the edit field, the send, attach and emoji buttons and the attachment container by
 * id. These views, the caller's callbacks and helpers all go to the widget constructor. Because
 * that constructor registers the widget with the given lifecycle, each create call yields a widget
 * observing that lifecycle.
 */
package com.norlavia.android.comments.chat.message.edit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import com.norlavia.android.alrevio.toast.Toaster;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.message.edit.mention.MentionEditText;
import com.norlavia.android.comments.chat.reply.ReplyAttachController;
import com.norlavia.android.comments.chat.ui.view.AttachContainer;
import com.norlavia.android.emoji.EmojiPopup;

public class CmtSendWidgetFactory implements SendWidgetFactory {
    @Override
    public SendWidget create(Context context,
                             AttachDialogWidget attachDialogWidget,
                             SendCallback sendCallback,
                             SendWidget.MessageTypingCallback messageTypingCallback,
                             ReplyAttachController replyAttachController,
                             LocalPhotoAspectRatioCache localPhotoAspectRatioCache,
                             Toaster toaster,
                             Lifecycle lifecycle)
    {

        // Inflated without a parent, so the caller must add the view to its own hierarchy,
        // reaching it through the widget's rootView.
        View rootView = View.inflate(context, R.layout.cmt_view_send, null);

        EmojiPopup popup = new EmojiPopup(rootView, context);

        // The casts rely on the layout defining these ids with these view types; a wrong type
        // fails here with ClassCastException, and a missing id yields null.
        MentionEditText sendEditText = (MentionEditText) rootView.findViewById(R.id.cmt_send_edit);
        ImageView sendButton = (ImageView) rootView.findViewById(R.id.cmt_send_btn);
        ImageView attachButton = (ImageView) rootView.findViewById(R.id.cmt_attach_btn);
        ImageView emojiButton = (ImageView) rootView.findViewById(R.id.cmt_emoji_btn);
        AttachContainer attachContainer = (AttachContainer) rootView.findViewById(R.id.attach_container);

        return new CmtSendWidget(
            rootView,
            sendEditText,
            sendButton,
            emojiButton,
            attachContainer,
            attachButton,
            popup,
            attachDialogWidget,
            sendCallback,
            messageTypingCallback,
            replyAttachController,
            localPhotoAspectRatioCache,
            toaster,
            lifecycle);
    }
}
