package app.coroutine4;

import app.fragment.ComponentHolder;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SaveContinuation(ComponentHolder holder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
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
        // The sign bit flags a resumed call; fetchData gets this object back and continues with
        // the stored outcome.
        this.state |= Integer.MIN_VALUE;
        return this.source.loadPage(0, null, false, this);
    }

    public final ComponentHolder source;
}
