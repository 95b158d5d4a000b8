package in;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import loadstate.PendingAction;

/** The coroutine block that hands an action's result to its waiter (completes its result). */
public final class EmitResultBlock implements Function2<Object, Continuation<? super Unit>, Object> {

    public final PendingAction pending;

    public EmitResultBlock(PendingAction pending) {
        this.pending = pending;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        pending.result.complete(pending.request);
        return Unit.INSTANCE;
    }
}
