/*
 * Receives outgoing typing start and stop signals for a message id; TypingSendController always
 * passes 0.
 */
package com.norlavia.android.comments.chat.socket;

public interface TypingCallback {

    void startTyping(int messageId);

    void stopTyping(int messageId);

}
