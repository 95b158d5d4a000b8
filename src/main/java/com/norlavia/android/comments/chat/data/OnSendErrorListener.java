package com.norlavia.android.comments.chat.data;

/**
 * Notified when sending a comment fails.
 */
public interface OnSendErrorListener {

    void onSendError();
}
