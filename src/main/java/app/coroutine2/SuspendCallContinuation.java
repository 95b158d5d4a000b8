package app.coroutine2;

import app.sync.LearningToolbarWidget;

import continuation.ContinuationBase;

/**
 * Resumes a suspended call on the widget, holding the last result and the state label.
 */
public final class SuspendCallContinuation extends ContinuationBase {
    public final LearningToolbarWidget body;

    public Object result;

    public int label;

    public SuspendCallContinuation(
            final LearningToolbarWidget body,
            final ContinuationBase continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering it.
        this.label |= 0x80000000;
        return body.execute(this);
    }
}
