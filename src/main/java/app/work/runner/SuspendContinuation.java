/*
 * Continuation for WorkerWrapper.runWorker: when resumed, it keeps the result and calls runWorker
 * again with itself.
 */
package app.work.runner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation
extends ContinuationImpl {
    public int label;
    public Object result;
    public final WorkerWrapper wrapper;

    public SuspendContinuation(WorkerWrapper workerWrapper, Continuation continuation) {
        super(continuation);
        this.wrapper = workerWrapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label before re-entry and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        object = WorkerWrapper.runWorker(this.wrapper, this);
        return object;
    }
}
