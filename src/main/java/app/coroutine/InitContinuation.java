package app.coroutine;

/**
 * Holds the progress of StoreInitializer.initialize across suspensions. invokeSuspend stores the
 * resume value, sets the sign bit of state, and calls initialize with null and this object; the
 * fields keep the owner, transform, file and lock.
 */
public final class InitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return initializer.initialize(null, this);
    }

    public InitContinuation(StoreInitializer initializer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.initializer = initializer;
    }

    public final StoreInitializer initializer;
    public Object data;

    public DataStoreOwner owner;
    public Object transform;
    public Object storeFile;

    public xq.t_2 lock;
}
