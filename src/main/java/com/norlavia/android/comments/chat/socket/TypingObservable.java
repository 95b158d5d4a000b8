/*
 * Lets a CmtSocket.TypingListener subscribe to and unsubscribe from incoming typing events.
 */
package com.norlavia.android.comments.chat.socket;

public interface TypingObservable {

    void registerListener(CmtSocket.TypingListener listener);

    void unregisterListener(CmtSocket.TypingListener listener);

}
