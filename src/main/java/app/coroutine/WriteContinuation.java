package app.coroutine;

/**
 * Holds the progress of FileStorage.write across suspensions. invokeSuspend stores the resume
 * value, sets the sign bit of state, and calls write with a null value and this object, which
 * keeps the value and collector.
 */
public final class WriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return storage.write(null, this);
    }

    public WriteContinuation(final FileStorage storage, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.storage = storage;
    }

    public Object value;
    public qr.c_2 collector;

    public final FileStorage storage;
}
