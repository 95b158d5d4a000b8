package app.coroutine4;

import app.feed.FeedData;
import app.fragment.ComponentHolder;

import java.util.concurrent.atomic.AtomicReference;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public LoadContinuation(ComponentHolder holder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = holder;
    }

    public ComponentHolder caller;
    public Object input;
    public FeedData holder;
    public AtomicReference pending;
    public int flags;

    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit flags a resume; fetchPage is re-entered with this object so it continues
        // from the stored outcome and the fields saved above.
        this.state |= Integer.MIN_VALUE;
        return this.source.loadPages(0, null, this);
    }

    public final ComponentHolder source;
}
