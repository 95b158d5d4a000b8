/*
 * Binds an event flow to a lifecycle scope. On construction it stores its channel and dispatcher
 * and starts collecting flow.events within lifecycleOwner, routing each event to a handler built
 * for this object's handleEvent.
 */
package app.widgets2;

import androidx.lifecycle.LifecycleCoroutineScope;

import lottie.cache.ContextHelper;

import coroutines.CoroutineUtil;

import coroutines.flow.FragmentNavigator;

import feed.input.FeedInputEventHandler;

public final class EventBinding {

    public final ContextHelper channel;
    public final FragmentNavigator dispatcher;

    public EventBinding(ContextHelper channel, FragmentNavigator dispatcher, LifecycleCoroutineScope lifecycleOwner, FragmentNavigator flow) {
        this.channel = channel;
        this.dispatcher = dispatcher;
        // Runs after both fields are assigned, so they are already set when the first event is
        // routed to this object.
        CoroutineUtil.collectWithLifecycle(flow.events, lifecycleOwner, new FeedInputEventHandler(2, this, EventBinding.class, "handleEvent", "handleEvent(Lcom/norlavia/android/alrevio/mvi/AlrevioOutEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 8));
    }
}
