/*
 * Carries the suspension state for ContentUpdateWorker.doWork. On resume, invokeSuspend keeps the
 * delivered result in value, sets the top bit of labelBits and calls doWork again, passing itself
 * as the continuation.
 */
package app.autoupdate.worker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetStateContinuation extends ContinuationImpl {
    public ContentUpdateWorker owner;
    public final ContentUpdateWorker worker;
    public Object value;
    public int labelBits;

    public SetStateContinuation(ContentUpdateWorker worker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
