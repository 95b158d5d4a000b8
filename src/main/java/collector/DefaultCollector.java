package collector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a flow only to keep it running: each value is dropped (as {@code flow.collect()} does).
 */
public final class DefaultCollector implements FlowCollector<Object> {

    public static final DefaultCollector INSTANCE = new DefaultCollector();

    private DefaultCollector() {
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
