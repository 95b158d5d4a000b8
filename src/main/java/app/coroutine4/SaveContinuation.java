package app.coroutine4;

import app.fragment.ComponentHolder;

public final class SaveContinuation extends oq.c_2 {

    public SaveContinuation(ComponentHolder holder, oq.c_2 completion) {
        super(completion);
        this.source = holder;
    }

    public ComponentHolder caller;
    public Object input;
    public int state;
    public Object result;

    @Override
    public final Object o(Object outcome) {
        this.result = outcome;
        // The sign bit flags a resumed call; fetchData gets this object back and continues with
        // the stored outcome.
        this.state |= Integer.MIN_VALUE;
        return this.source.fetchData(0, null, this, false);
    }

    public final ComponentHolder source;
}
