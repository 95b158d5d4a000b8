package app.coroutine4;

import app.fragment.ComponentHolder;

public final class ServiceCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ServiceCallContinuation(ComponentHolder holder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = holder;
    }

    public ComponentHolder caller;
    public Object input;
    public int result;
    public Object obj;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.obj = outcome;
        // Setting the sign bit marks a resumed call; refresh gets this object back and continues
        // from the stored outcome.
        this.result |= Integer.MIN_VALUE;
        return this.source.get(null, false, this);
    }

    public final ComponentHolder source;
}
