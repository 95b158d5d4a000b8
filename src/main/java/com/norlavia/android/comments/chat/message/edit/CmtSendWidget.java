/*
 * Drives the chat message input bar, with text and mentions, an optional image attachment, a reply
 * target, an emoji popup and an animated placeholder. The send button builds a SendingMessage from
 * the edit text, mentions and reply controller, and hands it with the attachment URI to the
 * SendCallback. The input is cleared only if the callback accepts. Focused text changes report
 * typing start and stop, while focus changes and the owner's resume and pause start or stop the
 * placeholder animation. The constructor wires every listener and registers the widget with the
 * given lifecycle.
 */
package com.norlavia.android.comments.chat.message.edit;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.toast.Toaster;
import com.norlavia.android.common.util.ScreenUtils;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.message.edit.mention.MentionEditText;
import com.norlavia.android.comments.chat.message.edit.mention.MentionSpan;
import com.norlavia.android.comments.chat.reply.ReplyAttachController;
import com.norlavia.android.comments.chat.ui.view.AttachContainer;
import com.norlavia.android.comments.chat.util.OnViewClickListener;
import com.norlavia.android.comments.entity.CmtMention;
import com.norlavia.android.emoji.EmojiPopup;
import com.norlavia.android.emoji.EmojiSize;

import java.util.List;

public class CmtSendWidget implements LifecycleObserver, SendWidget {

    private final View                      rootView;
    private final MentionEditText           messageEdit;
    private final ImageView                 emojiButton;
    private final AttachContainer           attachContainer;
    private final ReplyAttachController     replyAttachController;
    private final EmojiPopup                emojiPopup;
    private final LocalPhotoAspectRatioCache   localPhotoAspectRatioCache;
    private final Toaster                      toaster;
    /**
     * Created in the constructor from the edit field rather than passed in, so each widget owns
     * its own placeholder animation.
     */
    private final SendMessageAnimatedPlaceholderWidget sendMessageAnimatedPlaceholderWidget;

    @SuppressLint("ClickableViewAccessibility")
    public CmtSendWidget(
        View rootView,
        MentionEditText messageEdit,
        ImageView  sendButton,
        ImageView emojiButton,
        final AttachContainer attachContainer,
        ImageView attachButton,
        EmojiPopup emojiPopup,
        final AttachDialogWidget attachDialogWidget,
        final SendCallback callback,
        final SendWidget.MessageTypingCallback messageTypingCallback,
        final ReplyAttachController replyAttachController,
        LocalPhotoAspectRatioCache localPhotoAspectRatioCache,
        Toaster toaster,
        Lifecycle lifecycle)
    {
        this.rootView = rootView;
        this.messageEdit = messageEdit;
        this.emojiButton = emojiButton;
        this.attachContainer = attachContainer;
        this.replyAttachController = replyAttachController;
        this.emojiPopup = emojiPopup;
        this.localPhotoAspectRatioCache = localPhotoAspectRatioCache;
        this.toaster = toaster;
        this.sendMessageAnimatedPlaceholderWidget = new SendMessageAnimatedPlaceholderWidget(messageEdit);

        // A touch listener is used instead of a click listener so the tap coordinates can be
        // handed to the dialog.
        attachButton.setClickable(true);
        attachButton.setOnTouchListener(new OnViewClickListener(attachButton.getContext()) {
            @Override
            public void onClick(View view, MotionEvent event) {
                attachDialogWidget.open((int)event.getX(), (int)event.getY());
            }
        });

        sendButton.setOnClickListener(view -> {
            SendingMessage message = getSendingMessage();
            Uri uriToSend = attachContainer.getAttachmentUri();

            // Nothing is sent when the text is empty and no attachment is set; whitespace-only
            // text counts as empty because getSendingMessage trims it.
            if (message.text.isEmpty() && uriToSend == null) {
                return;
            }

            // A false return leaves the text, attachment and reply in place, so the user can edit
            // and send again.
            if (!callback.onSend(message, uriToSend)) {
                return;
            }

            // The reply is cleared only after an accepted send, because resetMessage clears text
            // and attachment but not the reply.
            replyAttachController.setReply(null);

            resetMessage();
            sendMessageAnimatedPlaceholderWidget.endAnimation(true);
        });

        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Any non-empty text stops the placeholder animation even without focus, for
                // example when setData fills the field.
                if (!TextUtils.isEmpty(sequence)) {
                    sendMessageAnimatedPlaceholderWidget.endAnimation(false);
                }

                // Typing is reported only for changes while the field has focus, so filling it
                // through setData while unfocused does not signal typing.
                if (!messageEdit.hasFocus()) {
                    return;
                }

                // Every focused change calls one of the two: empty text calls stopTyping, any
                // other text calls startTyping, so each keystroke calls startTyping again.
                if (TextUtils.isEmpty(sequence)) {
                    messageTypingCallback.stopTyping();
                } else {
                    messageTypingCallback.startTyping();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Losing focus lets the placeholder animation start again if it is needed, and gaining
        // focus stops it.
        messageEdit.setOnFocusChangeListener((view, focused) -> {
            if (!focused) {
                sendMessageAnimatedPlaceholderWidget.startAnimationIfNeed();
            } else {
                sendMessageAnimatedPlaceholderWidget.endAnimation(false);
            }
        });

        setupEmoji();

        // addObserver can dispatch events up to the current state at once, so onResume may run
        // during this call; everything it touches already exists by now.
        lifecycle.addObserver(this);
    }

    @Override
    public View rootView() {
        return this.rootView;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        sendMessageAnimatedPlaceholderWidget.startAnimationIfNeed();
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        sendMessageAnimatedPlaceholderWidget.endAnimation(false);
    }

    @Override
    public SendingMessage getSendingMessage() {
        // Snapshot of the input: trimmed text, the edit's mention spans, and the reply id, reply
        // user id and reply data from the reply controller. The attachment URI is not part of it;
        // the send handler reads that separately.
        SendingMessage sendingMessage = new SendingMessage(
            messageEdit.getText().toString().trim(),
            getMentionSpans(),
            replyAttachController.replyId(),
            replyAttachController.replyUserId(),
            replyAttachController.getReply());

        return sendingMessage;
    }

    @Override
    public void setData(SendingMessage sendingMessage) {
        // Restores text, then each mention, then the reply; the attachment is not restored by this
        // method.
        messageEdit.setText(sendingMessage.text);
        for (MentionSpan mention : sendingMessage.mentions) {
            messageEdit.addMention(mention.mention);
        }
        replyAttachController.setReply(sendingMessage.replyData);
    }

    @Override
    public void resetMessage() {
        messageEdit.setText(null);
        attachContainer.setAttachment(null, null);
    }

    @Override
    public void requestFocus() {
        messageEdit.requestFocus();
    }

    @Override
    public void addMention(CmtMention mentionPerson) {
        messageEdit.addMention(mentionPerson);
    }

    @Override
    public List<MentionSpan> getMentionSpans() {
        return messageEdit.getMentionSpans();
    }

    /**
     * Cancelling the picker changes nothing, so any earlier attachment stays in place.
     */
    @Override
    public void onImageCanceled(int callbackIdentifier) {
    }

    @Override
    public void onImageSelected(int callbackIdentifier, Uri imageUri) {
        // The callback identifier is ignored, so a selection from any request sets the attachment.
        attachContainer.setAttachment(imageUri, localPhotoAspectRatioCache);
    }

    @Override
    public void onImageError(int callbackIdentifier, int imageOperation) {
        // Operation code 0 shows the permissions error text and any other code shows the generic
        // loading error, both as long toasts.
        if (imageOperation == 0) {
            toaster.show(R.string.cmt_image_loading_permissions_error, Toaster.ToastDuration.LONG);
        } else {
            toaster.show(R.string.cmt_image_loading_error, Toaster.ToastDuration.LONG);
        }
    }

    private void setupEmoji() {
        // The emoji button toggles the popup and swaps its icon between smile and keyboard. The
        // dismiss listener restores the smile icon however the popup closes, including when the
        // keyboard closes.
        messageEdit.setEmojiSize(EmojiSize.DEFAULT);
        emojiPopup.init();
        emojiPopup.setOnEmojiClickListener(emoji -> messageEdit.append(emoji.getEmoji()));
        emojiPopup.setOnBackspaceClickListener(view -> {
            // Simulates a soft keyboard backspace press
            KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
            messageEdit.dispatchKeyEvent(event);
        });

        emojiPopup.setOnDismissListener(() -> emojiButton.setImageResource(R.drawable.cmt_ic_smile));

        emojiPopup.setOnKeyboardOpenCloseListener(new EmojiPopup.OnKeyboardOpenCloseListener() {
            @Override
            public void onKeyboardClose() {
                // The popup goes away together with the keyboard, which in turn triggers the
                // dismiss listener's icon reset.
                if (emojiPopup.isShowing()) emojiPopup.dismiss();
            }

            @Override
            public void onKeyboardOpen(int keyboardHeight) {
            }
        });

        emojiButton.setOnClickListener(view -> {
            if (emojiPopup.isShowing()) {
                emojiPopup.dismiss();
            } else {
                // With the keyboard already open the popup shows at once; otherwise the edit takes
                // focus and the popup is marked pending with showPending before the keyboard is
                // opened.
                if (emojiPopup.isKeyboardOpen()) {
                    emojiPopup.show();
                } else {
                    messageEdit.requestFocus();
                    emojiPopup.showPending();
                    ScreenUtils.showKeyboard(messageEdit);
                }

                // The icon switches to the keyboard image in both branches, and the dismiss
                // listener switches it back.
                emojiButton.setImageResource(R.drawable.cmt_ic_keyboard);
            }
        });
    }
}
