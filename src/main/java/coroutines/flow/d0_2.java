package coroutines.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * A read-only shared flow under the name the app's files use: every member hands on to the
 * kotlinx {@link SharedFlow} it wraps, so holders of it can collect but not emit.
 */
public final class d0_2 implements SharedFlow {

    public final SharedFlow flow;

    public d0_2(SharedFlow flow) {
        this.flow = flow;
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
