package app.alrevio.mvi;

import app.action.Action;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state for AlrevioEventHandler.dispatchEvent between resumptions.
 */
public final class GetStateContinuation extends ContinuationImpl {
    public final AlrevioEventHandler host;

    public Object result;
    public AlrevioEventHandler store;
    public int signalBits;
    public Action factory;

    public GetStateContinuation(AlrevioEventHandler alrevioEventHandler, Continuation continuation) {
        super(continuation);
        this.host = alrevioEventHandler;
    }

    @Override // oq.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the re-entered call continues from
        // the saved state instead of starting again.
        this.signalBits |= Integer.MIN_VALUE;
        // the handler is the Kotlin class now (its suspend handleEvent): resumed with the saved event
        return this.host.handleEvent(this.factory, this);
    }
}
