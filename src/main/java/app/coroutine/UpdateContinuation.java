package app.coroutine;

import java.io.Serializable;

public final class UpdateContinuation extends oq.c_2 {
    public Object result;
    public int state;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so update() continues from this frame with the
        // stored result rather than starting a fresh call.
        this.state |= Integer.MIN_VALUE;
        return DataStoreOwner.update(owner, false, this);
    }

    public UpdateContinuation(DataStoreOwner owner, oq.c_2 completion) {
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
