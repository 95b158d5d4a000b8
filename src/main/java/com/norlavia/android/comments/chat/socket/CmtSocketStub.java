/*
 * Implements CmtSocket with calls that do nothing. getStatus always reports STATUS_ONLINE, and no
 * connection or room state is kept. Listeners passed here are not stored and are never called, so
 * no comment, typing, status or last-read callback fires.
 */
package com.norlavia.android.comments.chat.socket;

import com.norlavia.android.comments.chat.ChatThreadRef;

public class CmtSocketStub implements CmtSocket {

    @Override
    public void connect() {    }

    @Override
    public void disconnect() {    }

    @Override
    public void resume() {    }

    @Override
    public void pause() {    }

    @Override
    public int getStatus() {
        // Constant, because no connection exists that could change it.
        return STATUS_ONLINE;
    }

    @Override
    public void joinRoom(ChatThreadRef threadRef) {    }

    @Override
    public void leaveRoom(ChatThreadRef threadRef) {    }

    @Override
    public void chatActive(ChatThreadRef threadRef) {    }

    @Override
    public void chatInactive(ChatThreadRef threadRef) {    }

    /**
     * Typing events are discarded rather than sent.
     */
    @Override
    public void startTyping(int commentId) {    }

    @Override
    public void stopTyping(int commentId) {    }

    /**
     * The registration is dropped, so this listener is never called.
     */
    @Override
    public void registerListener(CommentListener listener) {    }

    @Override
    public void unregisterListener(CommentListener listener) {    }

    @Override
    public void registerListener(TypingListener listener) {    }

    @Override
    public void unregisterListener(TypingListener listener) {    }

    @Override
    public void registerListener(StatusListener listener) {    }

    @Override
    public void unregisterListener(StatusListener listener) {    }

    @Override
    public void registerLastReadIdListener(LastReadCommentIdChangeListener listener) {    }

    @Override
    public void unregisterLastReadIdListener(LastReadCommentIdChangeListener listener) {    }
}
