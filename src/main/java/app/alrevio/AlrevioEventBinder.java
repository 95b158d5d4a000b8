/*
 * Keeps the incoming shared event flow in a public field and, during construction, starts
 * collecting the outgoing flow in the given lifecycle scope. Each collected item goes to a handler
 * object built around this binder and its handleEvent method.
 */
package app.alrevio;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineUtil;

import coroutines.flow.StateStore;

import feed.input.FeedInputEventHandler;

public final class AlrevioEventBinder {
    /**
     * Stored as given; the binder never reads or emits into it after the constructor.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow events;

    // The builder (app.quiz.DependencyProvider) passes the quiz screen's shared flows (coroutines.flow.h0_2).
    public AlrevioEventBinder(kotlinx.coroutines.flow.MutableSharedFlow events, LifecycleCoroutineScope lifecycleOwner, kotlinx.coroutines.flow.MutableSharedFlow outEvents) {
        this.events = events;
        // Collection starts inside the constructor, so routing of outEvents begins as soon as the
        // binder exists; the handler receives this binder, the method name handleEvent and its JVM
        // descriptor.
        CoroutineUtil.collectIn(outEvents, lifecycleOwner, new FeedInputEventHandler(2, this, AlrevioEventBinder.class, "handleEvent", "handleEvent(Lcom/norlavia/android/alrevio/mvi/AlrevioOutEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 2));
    }
}
