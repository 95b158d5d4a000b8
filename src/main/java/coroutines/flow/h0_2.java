/*
 * Lets app code emit to and collect from one kotlinx MutableSharedFlow; i0_2.b builds it with no
 * replay and no buffer, so emitted values reach only the collectors active at that moment.
 */
package coroutines.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A mutable shared flow under the name the app's files use: every member hands on to the
 * kotlinx {@link MutableSharedFlow} it wraps.
 */
public final class h0_2 implements MutableSharedFlow {

    public final MutableSharedFlow flow;

    public h0_2(MutableSharedFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // From Java, the suspend call returns COROUTINE_SUSPENDED while emit waits for collectors,
        // and the continuation resumes it later.
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        // Never suspends; false means the value could not be delivered at once.
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
