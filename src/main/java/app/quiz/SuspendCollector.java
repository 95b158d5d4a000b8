/*
 * A continuation frame that lets CaseContinuation.emit re-enter itself. On resume it stores the
 * result and calls emit again with itself.
 */
package app.quiz;

import app.coroutine.CaseContinuation;

public final class SuspendCollector extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendCollector(CaseContinuation continuation, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.continuation = continuation;
    }
    public Object result;
    public int label;

    public final CaseContinuation continuation;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is Kotlin's state-machine flag marking the frame as being resumed
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.continuation.emit(null, this);
    }
}
