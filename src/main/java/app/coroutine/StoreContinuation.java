package app.coroutine;

/**
 * Holds the progress of a suspending call to the owner's g method. invokeSuspend saves the resume
 * value, sets the sign bit of state (0x80000000), and re-enters g with this object.
 */
public final class StoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;

    public Object result;


    public StoreContinuation(a90.a_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final a90.a_2 owner;

    public qr.a_2 store;

    public a90.a_2 screen;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return owner.g(this);
    }

}
