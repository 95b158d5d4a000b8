package com.norlavia.android.comments.chat.message.edit;

import com.norlavia.android.core.widget.Widgets;
import com.norlavia.android.comments.chat.message.edit.mention.MentionSpan;
import com.norlavia.android.comments.chat.ui.widget.RootWidget;
import com.norlavia.android.comments.entity.CmtMention;

import java.util.List;

/**
 * The view holding the message input; its data is what SendController saves and restores.
 */
public interface SendWidget extends Widgets.Widget, RootWidget {

    /**
     * Данные, набранные пользователем
     */
    SendingMessage getSendingMessage();

    /**
     * Восстановление полей ввода
     */
    void setData(SendingMessage sendingMessage);

    /**
     * Inserts a mention into the text being typed; the mention is then returned by
     * getMentionSpans.
     */
    void addMention(CmtMention mention);

    /**
     * Вставленные упоминания.
     */
    List<MentionSpan> getMentionSpans();

    /**
     * Сброс введённого сообщения.
     */
    void resetMessage();

    /**
     * установить фокус на ввод текста.
     */
    void requestFocus();

    /**
     * Callbacks that report when the user starts and stops typing a message.
     */
    interface MessageTypingCallback {

        /**
         * Оповещение о начале ввода сообщения
         */
        void startTyping();

        /**
         * Оповещение о конце ввода сообщения
         */
        void stopTyping();

    }


    /** The attach picker was closed without an image (the request's identifier). */
    void onImageCanceled(int callbackIdentifier);

    /** The attach picker gave this image. */
    void onImageSelected(int callbackIdentifier, android.net.Uri imageUri);

    /** The attach picker failed: operation 0 for missing permissions, any other for loading. */
    void onImageError(int callbackIdentifier, int imageOperation);
}
