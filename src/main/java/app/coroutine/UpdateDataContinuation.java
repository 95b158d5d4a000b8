package app.coroutine;

/**
 * Holds the progress of FileStorage.updateData across suspensions. invokeSuspend saves the resume
 * value, sets the sign bit of state, and calls updateData with a null transform and this object,
 * which keeps the done flag and collector.
 */
public final class UpdateDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.storage.updateData(null, this);
    }

    public UpdateDataContinuation(final FileStorage storage, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.storage = storage;
    }

    public boolean done;
    public qr.c_2 collector;
    public final FileStorage storage;
}
