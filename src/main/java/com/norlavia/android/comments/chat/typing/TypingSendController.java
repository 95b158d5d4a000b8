/*
 * Throttles typing notifications from the message editor into TypingCallback. startTyping forwards
 * at most one start signal per 10 s, while stopTyping always forwards a stop and resets the
 * throttle. ON_PAUSE of the observed lifecycle sends a stop.
 */
package com.norlavia.android.comments.chat.typing;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.comments.chat.message.edit.SendWidget;
import com.norlavia.android.comments.chat.socket.TypingCallback;

public class TypingSendController implements LifecycleObserver, SendWidget.MessageTypingCallback {

    /**
     * Shorter than the 12 s expiry that TypingReceiverController applies to start events.
     */
    private static final long SEND_TYPING_DELAY_MILLIS = 10_000;

    private final TypingCallback typingCallback;
    private long lastSendTimestamp;

    public TypingSendController(Lifecycle lifecycle,
                                TypingCallback typingCallback) {
        this.typingCallback = typingCallback;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        stopTyping();
    }

    @Override
    public void startTyping() {
        // lastSendTimestamp starts at 0, so the first call always sends. Keystrokes at 0, 3 and 9
        // s send once, and one at 10 s sends again.
        long delta = System.currentTimeMillis() - lastSendTimestamp;
        if (delta >= SEND_TYPING_DELAY_MILLIS) {
            lastSendTimestamp = System.currentTimeMillis();
            typingCallback.startTyping(0);
        }
    }

    @Override
    public void stopTyping() {
        // Resetting to 0 lets the next startTyping send at once. A stop is sent even if no start
        // was ever sent.
        lastSendTimestamp = 0;
        typingCallback.stopTyping(0);
    }
}
