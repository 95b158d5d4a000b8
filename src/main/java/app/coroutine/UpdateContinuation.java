package app.coroutine;

import java.io.Serializable;

/**
 * Holds the progress of DataStoreOwner.update across suspensions. invokeSuspend stores the resume
 * value, sets the sign bit of state, and calls update with false and this object. The lock,
 * transform, data, snapshot, write flag and stage fields carry the update's progress.
 */
public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return DataStoreOwner.update(owner, false, this);
    }

    public UpdateContinuation(DataStoreOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final DataStoreOwner owner;

    public xq.t_2 lock;
    public Object transform;
    public Object data;

    public Serializable snapshot;
    public boolean isWrite;
    public int stage;
}
