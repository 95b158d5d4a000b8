package app.coroutine;

/**
 * Holds the progress of DataStoreOwner.read across suspensions. invokeSuspend stores the resume
 * value, sets the sign bit of state, and calls read again with null, false and this object.
 */
public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.read(null, false, this);
    }

    public ReadContinuation(final DataStoreOwner owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final DataStoreOwner owner;

    public xq.r_2 store;
}
