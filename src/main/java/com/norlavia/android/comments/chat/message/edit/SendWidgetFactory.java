/*
 * Creates a SendWidget from a context and its collaborators: an attach dialog, send and typing
 * callbacks, a reply attachment controller, a photo aspect-ratio cache, a toaster and a lifecycle.
 * Only the parameter list is fixed here.
 */
package com.norlavia.android.comments.chat.message.edit;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.norlavia.android.alrevio.toast.Toaster;
import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.reply.ReplyAttachController;

public interface SendWidgetFactory {

    SendWidget create(Context context,
                      AttachDialogWidget attachDialogWidget,
                      SendCallback sendCallback,
                      SendWidget.MessageTypingCallback messageTypingCallback,
                      ReplyAttachController replyAttachController,
                      LocalPhotoAspectRatioCache localPhotoAspectRatioCache,
                      Toaster toaster,
                      Lifecycle lifecycle);

}
