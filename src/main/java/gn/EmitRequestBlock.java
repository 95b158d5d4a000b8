package gn;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import loadstate.PendingRequest;

/** The coroutine block that hands a request's answer to its waiter (completes its result). */
public final class EmitRequestBlock implements Function2<Object, Continuation<? super Unit>, Object> {

    public final PendingRequest pending;

    public EmitRequestBlock(PendingRequest pending) {
        this.pending = pending;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        pending.result.complete(pending.request);
        return Unit.INSTANCE;
    }
}
