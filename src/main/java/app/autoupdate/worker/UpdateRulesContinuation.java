/*
 * Keeps the locals of ContentUpdateWorker.syncVersionStates across a suspension: a cached
 * FullWorkerState, the papers state and a second worker reference. On resume it stores the result,
 * sets the top bit of labelBits and calls syncVersionStates with null as its first argument and
 * itself as the continuation.
 */
package app.autoupdate.worker;

import contentupdate.ContentUpdateInternalState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateRulesContinuation extends ContinuationImpl {
    public FullWorkerState cache;
    public final ContentUpdateWorker worker;
    public ContentUpdateInternalState papers;
    public ContentUpdateWorker rulesSource;
    public Object value;
    public int labelBits;

    public UpdateRulesContinuation(ContentUpdateWorker worker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.syncVersionStates(null, this);
    }
}
