package app.di8;

import app.coroutine.SuspendOperation;

import mq.Continuation;

import oq.ContinuationImpl;

/**
 * Resumes a suspended call: stores the result, sets the high bit of label, and re-enters the
 * invoker with itself.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final SuspendOperation invoker;

    public FetchContinuation(SuspendOperation invoker, Continuation completion) {
        this.invoker = invoker;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The high bit tells the invoker it is resuming, not starting fresh.
        this.label |= 0x80000000;
        return this.invoker.invoke(null, this);
    }
}
