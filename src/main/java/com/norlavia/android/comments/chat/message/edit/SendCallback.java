package com.norlavia.android.comments.chat.message.edit;

import android.net.Uri;

/**
 * Returning false means the message is not sent.
 */
public interface SendCallback {

    /**
     * @param sendingMessage - сообщение
     * @param localPhotoUri - юри фотки в кэше.
     * @return - отправить ли сообщение.
     */
    boolean onSend(SendingMessage sendingMessage, Uri localPhotoUri);

}
