/*
 * Continuation for a SuspendCall: on resume it stores the incoming value, marks the call as
 * resumed and calls the delegate again with null and itself as the continuation.
 */
package introduction2;

import calls.SuspendCall;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendCall delegate;
    public Object result;
    public int resultState;

    public SuspendCallContinuation(SuspendCall delegate, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // the sign bit marks the call as resumed
        resultState |= 0x80000000;
        return delegate.invoke(null, this);
    }
}
