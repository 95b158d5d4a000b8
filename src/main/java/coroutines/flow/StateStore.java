package coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * R8-merged holder: one name standing for the app's event/state flows. Values emitted into it
 * are shared with every collector of {@link #getFlow()}.
 */
public class StateStore implements FlowCollector<Object>, FlowSink, flow.Emitter {

    private final MutableSharedFlow<Object> flow;

    public StateStore() {
        this.flow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    }

    /** Emits {@code value} to the collectors; suspends while the buffer is full. */
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    /** The values emitted so far, for collectors. */
    public SharedFlow<Object> getFlow() {
        return flow;
    }
}
