package coroutines.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import navigation.Navigator;

/**
 * The navigator of a screen fragment, and the dispatcher of the screen's out events: it is created
 * bare, navigates from its host activity, and the screen's events are emitted to and collected from
 * its {@link #events} flow. Callers that take it as the events flow itself get the same flow: every
 * flow member hands on to {@link #events}.
 */
public class FragmentNavigator extends Navigator implements MutableSharedFlow {
    /** The screen's out events (no replay, no extra buffer). */
    public final h0_2 events = i0_2.b();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return events.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return events.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return events.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        events.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return events.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return events.collect(collector, continuation);
    }
}
