/*
 * Resumes a suspended DrawableSource.loadDrawable call: invokeSuspend stores the resume value in
 * result, sets the top bit of label and calls loadDrawable again with a null first argument and
 * this continuation, returning whatever that call returns.
 */
package app.layout;

import app.drawable.DrawableSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCallContinuation extends ContinuationImpl {
    public final DrawableSource source;

    public Object result;

    public int label;

    public DrawableSource pending;

    public ResumeCallContinuation(
            final DrawableSource source,
            final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering it.
        this.label |= 0x80000000;
        return source.loadDrawable(null, this);
    }
}
