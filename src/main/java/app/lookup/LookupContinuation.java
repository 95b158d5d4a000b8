package app.lookup;

import app.delegates2.ScopeRegistry;
import app.sync.SharedTaskHolder;

public final class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LookupContinuation(ScopeRegistry registry, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = registry;
    }

    public SharedTaskHolder owner;
    public Object value;
    public int state;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        // Setting the sign bit marks a resumed call; resolve receives this object and continues
        // from the stored value.
        this.state |= Integer.MIN_VALUE;
        return this.source.fetchSnapshot(this);
    }

    public final ScopeRegistry source;
}
