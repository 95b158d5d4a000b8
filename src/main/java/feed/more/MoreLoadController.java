package feed.more;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.dashboard.geobanner.FeatureCacheHolder;

import coroutines.flow.StateStore;

import reporting.ErrorReporter;

import loadstate.MoreLoading;

/**
 * Handles the feed's load-more events (its flow) within the lifecycle: the results go to the feed's
 * event store, the requests to the feed repository (viewModel), and the current load state is read
 * from the feed's state holder.
 */
public final class MoreLoadController {
    public final Object input;
    public final StateStore store;
    public final LifecycleCoroutineScope owner;
    public final ErrorReporter viewModel;
    public final FeatureCacheHolder repository;
    public final Object lifecycle;

    public MoreLoadController(Object input, StateStore store, LifecycleCoroutineScope owner, ErrorReporter viewModel, FeatureCacheHolder repository, Object lifecycle) {
        this.input = input;
        this.store = store;
        this.owner = owner;
        this.viewModel = viewModel;
        this.repository = repository;
        this.lifecycle = lifecycle;
    }

    /** The feed's state while it is loading more pages; null in any other state. */
    public MoreLoading currentState() {
        Object state = this.repository.getCurrentValue();
        return state instanceof MoreLoading ? (MoreLoading) state : null;
    }

    /**
     * When the feed's screen is shown again: a more-load that failed is tried again (its page is
     * loaded through the feed repository); one still running or done is left alone.
     */
    public void reloadIfNeeded(MoreLoading state) {
        if (state.loadingState instanceof loadstate.Failed) {
            ErrorReporter.execute(viewModel.buildRequest(state.page, state.request),
                    new drom.archy.feed.interact.IgnoringCancelException());
        }
    }
}
