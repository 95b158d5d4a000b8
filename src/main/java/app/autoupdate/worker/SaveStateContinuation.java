/*
 * Holds the suspended locals of ContentUpdateWorker.performUpdate (an owner and two database
 * versions) so that call can resume. invokeSuspend stores the delivered result in value, sets the
 * top bit of labelBits and re-enters performUpdate with this same object.
 */
package app.autoupdate.worker;

import app.version.model.DatabaseVersion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public ContentUpdateWorker owner;
    public DatabaseVersion first;
    public DatabaseVersion second;
    public final ContentUpdateWorker worker;
    public Object value;
    public int labelBits;

    public SaveStateContinuation(ContentUpdateWorker worker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.performUpdate(this);
    }
}
