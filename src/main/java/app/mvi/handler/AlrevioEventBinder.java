/*
 * Subscribes to an event flow for as long as the given lifecycle scope lives, passing each event
 * to this binder's handleEvent; the first StateStore is kept as scope.
 */
package app.mvi.handler;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineUtil;

import feed.input.FeedInputEventHandler;

import coroutines.flow.StateStore;

public final class AlrevioEventBinder {

    public final StateStore scope;

    public AlrevioEventBinder(StateStore bgTasks, LifecycleCoroutineScope owner, StateStore eventFlow) {
        this.scope = bgTasks;
        CoroutineUtil.collect(eventFlow, owner, new FeedInputEventHandler(2, AlrevioEventBinder.this, AlrevioEventBinder.class, "handleEvent", "handleEvent(Lcom/norlavia/android/alrevio/mvi/AlrevioOutEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 3));
    }
}
