package secondload;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.dashboard.geobanner.FeatureCacheHolder;
import app.events.EventDispatchLambda;

import coroutines.flow.StateStore;

import kotlinx.coroutines.flow.Flow;

import loadstate.Refreshing;

import reporting.ErrorReporter;

/**
 * Handles the feed's refresh events (SecondLoadRequest, SecondLoadRetry, SecondLoadReset; its input
 * flow) within the lifecycle (app.events.EventDispatchLambda kind 9): the results go to the feed's
 * event store, the loads to the feed repository, and the current state is read from the feed's
 * state holder.
 */
public final class SecondLoadController {

    public final StateStore store;
    public final LifecycleCoroutineScope owner;
    public final ErrorReporter viewModel;
    public final FeatureCacheHolder repository;

    public SecondLoadController(Object input, StateStore store, LifecycleCoroutineScope owner, ErrorReporter viewModel, FeatureCacheHolder repository) {
        this.store = store;
        this.owner = owner;
        this.viewModel = viewModel;
        this.repository = repository;
        if (input instanceof Flow) {
            coroutines.CoroutineUtil.collectIn((Flow) input, owner, new EventDispatchLambda(this, SecondLoadController.class,
                    "handleEvent", "handleEvent(Lsecondload/SecondLoadEvent;)V", 9));
        }
    }

    /** The feed's state while it refreshes; null in any other state. */
    public Refreshing currentState() {
        Object state = repository.getCurrentValue();
        return state instanceof Refreshing ? (Refreshing) state : null;
    }

    /** Drops what the feed's source keeps, so the next load starts from scratch. */
    public void reset() {
        Object source = viewModel.source;
        if (source instanceof app.feed.FeedSource) {
            ((app.feed.FeedSource) source).invalidate();
        }
    }
}
