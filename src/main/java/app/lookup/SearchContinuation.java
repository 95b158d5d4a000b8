package app.lookup;

import androidx.appcompat.widget.e0_2;

import app.sync.SharedTaskHolder;

public final class SearchContinuation extends oq.c_2 {
    public SearchContinuation(e0_2 target, oq.c_2 completion) {
        super(completion);
        this.source = target;
    }

    public SharedTaskHolder owner;
    public Object value;
    public int state;

    @Override
    public final Object o(Object outcome) {
        this.value = outcome;
        // The sign bit flags a resume; b is called again with this object so it continues from the
        // stored value.
        this.state |= Integer.MIN_VALUE;
        return this.source.b(this);
    }

    public final e0_2 source;
}
