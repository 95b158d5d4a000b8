package app.lookup;

import androidx.appcompat.widget.e0_2;

import app.sync.SharedTaskHolder;

public final class SearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SearchContinuation(e0_2 target, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = target;
    }

    public SharedTaskHolder owner;
    public Object value;
    public int state;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        // The sign bit flags a resume; b is called again with this object so it continues from the
        // stored value.
        this.state |= Integer.MIN_VALUE;
        return this.source.invoke(this);
    }

    public final e0_2 source;
}
