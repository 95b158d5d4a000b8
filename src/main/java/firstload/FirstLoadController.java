package firstload;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.dashboard.geobanner.FeatureCacheHolder;
import app.events.EventDispatchLambda;

import coroutines.flow.StateStore;

import drom.archy.feed.interact.IgnoringCancelException;

import kotlinx.coroutines.flow.Flow;

import loadstate.FirstLoading;

import reporting.ErrorReporter;

/**
 * Handles the feed's first-load events (FirstLoadRequest, FirstLoadRetry; its input flow) within
 * the lifecycle (app.events.EventDispatchLambda kind 7): the results go to the feed's event store,
 * the loads to the feed repository, and the current load state is read from the feed's state
 * holder.
 */
public final class FirstLoadController {

    public final StateStore store;
    public final LifecycleCoroutineScope owner;
    public final ErrorReporter viewModel;
    public final FeatureCacheHolder repository;

    public FirstLoadController(Object input, StateStore store, LifecycleCoroutineScope owner, ErrorReporter viewModel, FeatureCacheHolder repository) {
        this.store = store;
        this.owner = owner;
        this.viewModel = viewModel;
        this.repository = repository;
        if (input instanceof Flow) {
            coroutines.CoroutineUtil.collectIn((Flow) input, owner, new EventDispatchLambda(this, FirstLoadController.class,
                    "handleEvent", "handleEvent(Lfirstload/FirstLoadEvent;)V", 7));
        }
    }

    /** The feed's state while it loads its first page; null in any other state. */
    public FirstLoading currentState() {
        Object state = repository.getCurrentValue();
        return state instanceof FirstLoading ? (FirstLoading) state : null;
    }

    /** Loads the first page again (a forced refresh of the request being loaded). */
    public void retry() {
        FirstLoading state = currentState();
        if (state != null) {
            ErrorReporter.execute(viewModel.buildState(state.request), new IgnoringCancelException());
        }
    }
}
