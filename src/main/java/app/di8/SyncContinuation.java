/*
 * Resume frame for a suspending call: invokeSuspend stores the result and re-enters the shared
 * body, passing itself as the continuation.
 */
package app.di8;

import app.coroutine.CoroutineBody;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final CoroutineBody invoker;

    public SyncContinuation(CoroutineBody invoker, Continuation completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Turns on the sign bit while the lower label bits stay unchanged.
        this.label |= 0x80000000;
        return this.invoker.invoke(null, this);
    }
}
