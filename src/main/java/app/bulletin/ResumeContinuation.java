package app.bulletin;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters EventRouter.handleAppEvent after a suspension.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final EventRouter owner;

    public ResumeContinuation(EventRouter bulletinsManager, Continuation continuation) {
        super(continuation);
        this.owner = bulletinsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed so handleAppEvent can tell a
        // resumption from a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.handleAppEvent(null, this);
    }
}
