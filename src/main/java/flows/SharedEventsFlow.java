package flows;

import kotlinx.coroutines.flow.SharedFlow;

/** A screen's in-events shared in a scope (EventsFlows.shareIn): every collector gets the same events. */
public final class SharedEventsFlow {
    public final SharedFlow<Object> flow;

    public SharedEventsFlow(SharedFlow<Object> flow) {
        this.flow = flow;
    }
}
