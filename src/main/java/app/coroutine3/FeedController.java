/*
 * Wires up the event handling for a feed. The constructor registers this object with lifecycle,
 * then derives nine flows from inputEvents through ScopedFlowCollector, each with a different
 * number, and ties each to lifecycleOwner with i0_2.m. The first two are collected into callbacks
 * on this object named handleEvent and handleInternalEvent. The other seven go to handler objects
 * that share the events store and scope; these objects are created only for their side effects and
 * are not kept. FeedSessionObserver is created last from the session token provider.
 */
package app.coroutine3;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineUtil;
import app.dashboard.geobanner.FeatureCacheHolder;
import app.quiz.ScopedFlowCollector;
import reporting.ErrorReporter;
import coroutines.flow.StateStore;
import coroutines.flow.i0_2;
import feed.load.LoadHandler;
import feed.input.FeedInputController;
import feed.input.FeedInputEventHandler;
import feed.more.MoreLoadController;
import feed.state.FeedOutputHandler;
import feed.action.ActionHandler;
import feed.refresh.RefreshHandler;
import feed.reset.ResetHandler;
import providers.SessionProviderFunction;
import savedstate2.SavedStateRegistryImpl;
import feed.FeedSessionObserver;

public final class FeedController implements DefaultLifecycleObserver {

    /**
     * Shared output store: every handler built in the constructor receives this same instance.
     */
    public final StateStore events;

    public FeedController(final StateStore events, final ErrorReporter errorReporter, final FeatureCacheHolder inAppNavigator, final SessionProviderFunction tokenProvider, kotlinx.coroutines.flow.Flow inputEvents, LifecycleCoroutineScope lifecycleOwner, SavedStateRegistryImpl savedStateRegistry, Lifecycle lifecycle) {
        this.events = events;
        // Registered before any collection starts, so lifecycle callbacks reach this object from
        // the first event on.
        lifecycle.addObserver(this);
        // The string arguments name the target callback and its signature; the trailing number
        // selects which callback the handler calls.
        CoroutineUtil.collectIn(i0_2.m(new ScopedFlowCollector(inputEvents, 9), lifecycleOwner), lifecycleOwner, new FeedInputEventHandler(2, this, FeedController.class, "handleEvent", "handleEvent(Ldrom/alrevio/feed/FeedController$InEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 6));
        CoroutineUtil.collectIn(i0_2.m(new ScopedFlowCollector(inputEvents, 10), lifecycleOwner), lifecycleOwner, new FeedInputEventHandler(2, this, FeedController.class, "handleInternalEvent", "handleInternalEvent(Ldrom/alrevio/feed/FeedController$InternalInEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 7));
        new FeedInputController(i0_2.m(new ScopedFlowCollector(inputEvents, 11), lifecycleOwner), events, lifecycleOwner);
        new FeedOutputHandler(i0_2.m(new ScopedFlowCollector(inputEvents, 12), lifecycleOwner), events, lifecycleOwner);
        new ActionHandler(i0_2.m(new ScopedFlowCollector(inputEvents, 13), lifecycleOwner), events, lifecycleOwner, errorReporter, inAppNavigator, savedStateRegistry);
        new RefreshHandler(i0_2.m(new ScopedFlowCollector(inputEvents, 14), lifecycleOwner), events, lifecycleOwner, errorReporter, inAppNavigator, lifecycle);
        new LoadHandler(i0_2.m(new ScopedFlowCollector(inputEvents, 15), lifecycleOwner), events, lifecycleOwner, errorReporter, inAppNavigator);
        new ResetHandler(i0_2.m(new ScopedFlowCollector(inputEvents, 16), lifecycleOwner), events, lifecycleOwner, errorReporter, inAppNavigator, lifecycle);
        new MoreLoadController(i0_2.m(new ScopedFlowCollector(inputEvents, 17), lifecycleOwner), events, lifecycleOwner, errorReporter, inAppNavigator, lifecycle);
        // The session observer reads the token provider directly rather than a filtered input flow.
        new FeedSessionObserver(tokenProvider, events, lifecycleOwner, errorReporter, savedStateRegistry, lifecycle);
    }
}
