/*
 * Wraps an upstream Flow and, on collect, routes each collection through a CoroutineStep around
 * the downstream collector. The step is built with mode 10 for index 0 and mode 11 for any other
 * index. Collection either completes with Unit or propagates suspension.
 */
package coroutines.state;

import app.coroutine.CoroutineStep;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlowCollector implements Flow {
    public final int index;
    public final Flow collector;

    public IndexedFlowCollector(Flow store, int i) {
        this.index = i;
        this.collector = store;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0: {
                CoroutineStep flowHolder = new CoroutineStep(flowCollector, 10);
                Object result = this.collector.collect(flowHolder, continuation);
                // If upstream finished without suspending, the result is replaced by Unit.
                // Otherwise COROUTINE_SUSPENDED is returned unchanged, so the caller suspends and
                // is resumed later through the continuation.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            default: {
                CoroutineStep flowHolder = new CoroutineStep(flowCollector, 11);
                Object result = this.collector.collect(flowHolder, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
