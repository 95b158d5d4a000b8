package feedstate;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.dashboard.geobanner.FeatureCacheHolder;
import app.events.EventDispatchLambda;

import coroutines.flow.StateStore;

import kotlinx.coroutines.flow.Flow;

import reporting.ErrorReporter;

/**
 * Handles the feed's paging events (Idle, ForcedRefresh, RequestNext, RequestMore; its input flow)
 * within the lifecycle (app.events.EventDispatchLambda kind 2): each turns the feed's current
 * content (read from its state holder, {@link #cache}) into the next step on the feed's event store;
 * the feed repository ({@link #reporter}) maps a request to its feed data.
 */
public final class FeedStateController {

    public final StateStore store;
    public final LifecycleCoroutineScope owner;
    public final ErrorReporter reporter;
    public final FeatureCacheHolder cache;

    public FeedStateController(Object input, StateStore store, LifecycleCoroutineScope owner, ErrorReporter reporter, FeatureCacheHolder cache) {
        this.store = store;
        this.owner = owner;
        this.reporter = reporter;
        this.cache = cache;
        if (input instanceof Flow) {
            coroutines.CoroutineUtil.collectIn((Flow) input, owner, new EventDispatchLambda(this, FeedStateController.class,
                    "handleEvent", "handleEvent(Lfeedstate/FeedEvent;)V", 2));
        }
    }
}
