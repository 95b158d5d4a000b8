/*
 * Collects view events within the lifecycle scope and translates each into a feed input action
 * emitted on sink.
 */
package feed.input;

import androidx.lifecycle.LifecycleCoroutineScope;
import coroutines.flow.StateStore;
import kotlinx.coroutines.flow.Flow;
import coroutines.CoroutineUtil;

public final class FeedInputController
{
    public final StateStore sink;

    public FeedInputController(Flow view, StateStore sink, LifecycleCoroutineScope lifecycle)
    {
        // Assigned before collection starts because the kind-0 handler reads sink on every event.
        this.sink = sink;
        CoroutineUtil.collect(view, lifecycle, new FeedInputEventHandler(2, this, FeedInputController.class, "handleEvent", "handleEvent(Ldrom/alrevio/feed/input/FeedInputController$InEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 0));
    }
}
