/*
 * Resumes a suspended LearningToolbarWidget.execute call: invokeSuspend stores the value it is
 * resumed with in result, sets the top bit of label and calls execute again with this same
 * continuation, returning whatever that call returns.
 */
package app.coroutine2;

import app.sync.LearningToolbarWidget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final LearningToolbarWidget body;

    public Object result;

    public int label;

    public SuspendCallContinuation(
            final LearningToolbarWidget body,
            final Continuation continuation) {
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
