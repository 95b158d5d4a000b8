package app.alrevio.mvi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state for AlrevioEventHandler.handlePublicationsResult (two emits; the
 * handler is kept in store between them).
 */
public final class SetStateContinuation extends ContinuationImpl {
    public final AlrevioEventHandler host;

    public Object result;
    public AlrevioEventHandler store;
    public int signalBits;

    public SetStateContinuation(AlrevioEventHandler alrevioEventHandler, ContinuationImpl continuation) {
        super(continuation);
        this.host = alrevioEventHandler;
    }

    @Override // oq.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals resumption to handlePublicationsResult, so it reuses this frame.
        this.signalBits |= Integer.MIN_VALUE;
        return this.host.handlePublicationsResult(null, this);
    }
}
