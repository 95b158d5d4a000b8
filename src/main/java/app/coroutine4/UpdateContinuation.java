package app.coroutine4;

import app.fragment.ComponentHolder;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public UpdateContinuation(ComponentHolder holder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = holder;
    }

    public ComponentHolder caller;
    public Object input;
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks this as a resumption; fetchReference receives this object and
        // picks up the stored outcome.
        this.state |= Integer.MIN_VALUE;
        return this.source.obtainReference(null, this);
    }

    public final ComponentHolder source;
}
