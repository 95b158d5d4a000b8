package coroutines.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state flow: holds the current state and hands each new one to its collectors
 * ({@code n()} reads the state, {@code o(expected, update)} replaces it).
 */
public final class o0_2 {
    public final MutableStateFlow<Object> flow;

    public o0_2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final Object n() {
        return flow.getValue();
    }

    public final Object getCurrentState() {
        return flow.getValue();
    }

    /** Sets {@code update}; with a non-null {@code expected}, only while the state still equals it. */
    public final boolean o(Object expected, Object update) {
        if (expected == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expected, update);
    }

    public final StateFlow<Object> getFlow() {
        return flow;
    }
}
