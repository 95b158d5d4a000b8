package coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One of a screen's event flows under the name the dashboard graph gives it: a {@link StateStore}
 * (values emitted into it reach every collector) that is also the flow its collectors read.
 */
public class Dispatcher extends StateStore implements Flow<Object> {

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return getFlow().collect(collector, continuation);
    }
}
