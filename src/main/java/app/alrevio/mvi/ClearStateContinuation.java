package app.alrevio.mvi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state for AlrevioEventHandler.handleEventWrapper (one emit, no locals kept).
 */
public final class ClearStateContinuation extends ContinuationImpl {
    public final AlrevioEventHandler host;

    public Object result;
    public int signalBits;

    public ClearStateContinuation(AlrevioEventHandler alrevioEventHandler, ContinuationImpl continuation) {
        super(continuation);
        this.host = alrevioEventHandler;
    }

    @Override // oq.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells handleEventWrapper that this is a resumption, not a fresh call.
        this.signalBits |= Integer.MIN_VALUE;
        return this.host.handleEventWrapper(null, this);
    }
}
