package app.alrevio;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineUtil;

import coroutines.flow.StateStore;

import feed.input.FeedInputEventHandler;

/**
 * Forwards each out-event from a flow store to handleEvent, collecting only while the given
 * lifecycle owner allows.
 */
public final class AlrevioEventBinder {
    /**
     * Kept public so callers can push events into this store.
     */
    public final StateStore events;

    public AlrevioEventBinder(StateStore events, LifecycleCoroutineScope lifecycleOwner, StateStore outEvents) {
        this.events = events;
        CoroutineUtil.collectIn(outEvents, lifecycleOwner, new FeedInputEventHandler(2, this, AlrevioEventBinder.class, "handleEvent", "handleEvent(Lcom/norlavia/android/alrevio/mvi/AlrevioOutEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 2));
    }
}
