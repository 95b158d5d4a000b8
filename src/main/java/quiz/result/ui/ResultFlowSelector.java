package quiz.result.ui;

import coroutines.flow.h0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The items of one kind of the result list's item events ({@link ItemEvent}): kind 0 the rows
 * shown, kind 1 the rows viewed.
 */
public final class ResultFlowSelector implements Flow<Object> {

    public final h0_2 itemEvents;
    public final int kind;

    public ResultFlowSelector(h0_2 itemEvents, int kind) {
        this.itemEvents = itemEvents;
        this.kind = kind;
    }

    @Override
    public Object collect(final FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return itemEvents.collect(new FlowCollector<Object>() {
            @Override
            public Object emit(Object value, Continuation<? super Unit> emitContinuation) {
                if (value instanceof ItemEvent && ((ItemEvent) value).kind == kind) {
                    return collector.emit(((ItemEvent) value).item, emitContinuation);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    /** An event of a result row: {@code kind} 0 shown, 1 viewed; {@code item} the row's item. */
    public static final class ItemEvent {

        public final int kind;
        public final Object item;

        public ItemEvent(int kind, Object item) {
            this.kind = kind;
            this.item = item;
        }
    }
}
