package flows;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/** Helpers over a screen's events flows. */
public final class EventsFlows {
    private EventsFlows() {
    }

    /** Shares the flow in the scope from now on (no replay), so several collectors see one stream. */
    @SuppressWarnings("unchecked")
    public static SharedEventsFlow shareIn(Flow<?> flow, CoroutineScope scope) {
        return new SharedEventsFlow(FlowKt.shareIn((Flow<Object>) flow, scope, SharingStarted.Companion.getEagerly(), 0));
    }
}
