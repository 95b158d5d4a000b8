package app.quiz;

import app.coroutine.CaseContinuation;

/**
 * Continuation that stores the resumed result and re-enters the collector.
 */
public final class SuspendCollector extends oq.c_2 {
    public SuspendCollector(CaseContinuation continuation, mq.c_2 completion) {
        super(completion);
        this.continuation = continuation;
    }
    public Object result;
    public int label;

    public final CaseContinuation continuation;

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as resumed so the state machine does not restart.
        this.label |= Integer.MIN_VALUE;
        return this.continuation.a(null, this);
    }
}
