/*
 * Tracks who is typing from socket events and keeps a TypingWidget in sync. A start event stores
 * its arrival time in a map, and a stop event removes it. Each change, plus a once-a-second
 * Handler tick, prunes entries older than 12 s, then shows the remaining names or hides the
 * widget. Listening and ticking happen only between ON_RESUME and ON_PAUSE, and a pause drops
 * every tracked event.
 */
package com.norlavia.android.comments.chat.typing;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.comments.chat.socket.CmtSocket;
import com.norlavia.android.comments.chat.socket.TypingObservable;
import com.norlavia.android.comments.entity.CmtSocketTyping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TypingReceiverController implements LifecycleObserver, CmtSocket.TypingListener {

    private static final long REFRESH_TYPING_REPEAT_DELAY = 1000;
    private static final long TYPING_EVENT_TTL_MILLIS = 12_000;

    private final Handler handler = new Handler();
    /**
     * Keyed by the typing event itself, so a start event equal to one already stored only renews
     * its timestamp.
     */
    private final Map<CmtSocketTyping, Long> typingEventsWithTimestamp = new HashMap<>();
    private final TypingWidget typingWidget;
    private final TypingObservable typingObservable;

    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshTypingEventsAndWidget();
            // Re-posts itself, so it runs about once a second until onPause removes it.
            handler.postDelayed(refreshRunnable, REFRESH_TYPING_REPEAT_DELAY);
        }
    };

    public TypingReceiverController(Lifecycle lifecycle,
                                    TypingWidget typingWidget,
                                    TypingObservable typingObservable) {
        this.typingWidget = typingWidget;
        this.typingObservable = typingObservable;
        // Fields are assigned first because addObserver can dispatch ON_RESUME at once when the
        // lifecycle is already resumed.
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        typingObservable.registerListener(this);
        // Renders once immediately instead of waiting a second for the first tick.
        refreshTypingEventsAndWidget();
        handler.postDelayed(refreshRunnable, REFRESH_TYPING_REPEAT_DELAY);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        typingObservable.unregisterListener(this);
        // Events are not kept across a pause, so after resuming only new start events show anyone.
        typingEventsWithTimestamp.clear();
        handler.removeCallbacks(refreshRunnable);
        typingWidget.hideTyping();
    }

    @Override
    public void onStartTyping(CmtSocketTyping typing) {
        typingEventsWithTimestamp.put(typing, System.currentTimeMillis());
        refreshTypingEventsAndWidget();
    }

    @Override
    public void onStopTyping(CmtSocketTyping typing) {
        typingEventsWithTimestamp.remove(typing);
        refreshTypingEventsAndWidget();
    }

    public void clearEvents() {
        typingEventsWithTimestamp.clear();
        refreshTypingEventsAndWidget();
    }

    /**
     * Names are listed in HashMap iteration order, which is unspecified, so the formatter's first
     * and second names need not be the earliest typists. A null profileName passes through and the
     * formatter counts it as an unnamed user.
     */
    private void refreshTypingEventsAndWidget() {
        deleteExpiredTypingEvents();
        if (typingEventsWithTimestamp.isEmpty()) {
            typingWidget.hideTyping();
        } else {
            List<String> typings = new ArrayList<>();
            for (Map.Entry<CmtSocketTyping, Long> entry : typingEventsWithTimestamp.entrySet()) {
                typings.add(entry.getKey().profileName);
            }
            typingWidget.showTyping(typings);
        }
    }

    private void deleteExpiredTypingEvents() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<CmtSocketTyping, Long>> iterator = typingEventsWithTimestamp.entrySet().iterator();
        while (iterator.hasNext()) {
            long delta = now - iterator.next().getValue();
            // An event received at t=0 is dropped by the first refresh at or after t=12000. With
            // the 1 s tick, it disappears 12 to about 13 s after its last start event if no stop
            // arrives.
            if (delta >= TYPING_EVENT_TTL_MILLIS) {
                iterator.remove();
            }
        }
    }

}
