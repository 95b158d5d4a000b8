/*
 * Resumption frame for the second CoroutineStep emit path. It saves the value it was resumed with
 * and flags label's high bit to mark a resume. It then calls emit with itself so the state machine
 * continues where it left off.
 */
package coroutines.state;

import app.coroutine.CoroutineStep;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public final CoroutineStep flowHolder;
    public int label;
    public Object result;

    public SecondStepContinuation(CoroutineStep coroutineStep, Continuation continuation) {
        super(continuation);
        this.flowHolder = coroutineStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowHolder.emit(null, this);
    }
}
