package app.lookup;

import app.delegates2.ScopeRegistry;
import app.sync.SharedTaskHolder;

public final class LookupContinuation extends oq.c_2 {
    public LookupContinuation(ScopeRegistry registry, oq.c_2 completion) {
        super(completion);
        this.source = registry;
    }

    public SharedTaskHolder owner;
    public Object value;
    public int state;

    @Override
    public final Object o(Object outcome) {
        this.value = outcome;
        // Setting the sign bit marks a resumed call; resolve receives this object and continues
        // from the stored value.
        this.state |= Integer.MIN_VALUE;
        return this.source.resolve(this);
    }

    public final ScopeRegistry source;
}
