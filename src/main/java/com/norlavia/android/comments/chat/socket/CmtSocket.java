/*
 * Declares the live comments connection: lifecycle calls, joining and leaving the room of a chat
 * thread, active and inactive signals, and listener registration for new comments, typing,
 * connection status and last-read-comment changes. The typing methods are inherited from
 * TypingCallback and TypingObservable and are redeclared here.
 */
package com.norlavia.android.comments.chat.socket;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.entity.CmtSocketComment;
import com.norlavia.android.comments.entity.CmtSocketTyping;

public interface CmtSocket extends TypingCallback, TypingObservable {

    /**
     * Status values passed to StatusListener and returned by getStatus.
     */
    int STATUS_ONLINE= 1;
    int STATUS_CONNECTING= 2;

    interface CommentListener {

        /**
         * A single event can carry several comments at once.
         */
        void onNewComment(CmtSocketComment[] comments);
    }

    interface TypingListener {

        void onStartTyping(CmtSocketTyping typing);

        void onStopTyping(CmtSocketTyping typing);
    }

    interface StatusListener {

        void onSocketStatusChanged(int status);
    }

    interface LastReadCommentIdChangeListener {

        /**
         * Receives the id of the comment now marked as last read.
         */
        void onChanged(int lastReadCommentId);
    }

    void connect();

    void disconnect();

    void resume();

    void pause();

    int getStatus();

    /**
     * Room membership is keyed by a ChatThreadRef.
     */
    void joinRoom(ChatThreadRef threadRef);

    void leaveRoom(ChatThreadRef threadRef);

    void chatActive(ChatThreadRef threadRef);

    void chatInactive(ChatThreadRef threadRef);

    void registerListener(CommentListener listener);

    void unregisterListener(CommentListener listener);

    @Override
    void registerListener(TypingListener listener);

    @Override
    void unregisterListener(TypingListener listener);

    void registerListener(StatusListener listener);

    void unregisterListener(StatusListener listener);

    void registerLastReadIdListener(LastReadCommentIdChangeListener listener);

    void unregisterLastReadIdListener(LastReadCommentIdChangeListener listener);
}
