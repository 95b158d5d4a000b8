package com.norlavia.android.comments.chat.unread;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.socket.CmtSocket;

/**
 * Tells the comments socket which chat room the user is looking at: the active thread counts as
 * read-while-open (chatActive) while the screen is resumed, and stops (chatInactive) when the
 * screen pauses or another thread becomes the active one.
 */
public class ActiveRoomController implements LifecycleObserver {

    private final CmtSocket socket;
    private final Lifecycle lifecycle;
    private ChatThreadRef activeThreadRef;

    public ActiveRoomController(CmtSocket socket, Lifecycle lifecycle) {
        this.socket = socket;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public void setActiveThreadRef(ChatThreadRef threadRef) {
        boolean resumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (resumed && activeThreadRef != null && !activeThreadRef.equals(threadRef)) {
            socket.chatInactive(activeThreadRef);
        }
        boolean changed = activeThreadRef == null || !activeThreadRef.equals(threadRef);
        activeThreadRef = threadRef;
        if (resumed && changed && threadRef != null) {
            socket.chatActive(threadRef);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (activeThreadRef != null) {
            socket.chatActive(activeThreadRef);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (activeThreadRef != null) {
            socket.chatInactive(activeThreadRef);
        }
    }
}
