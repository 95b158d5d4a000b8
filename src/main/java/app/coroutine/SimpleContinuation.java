package app.coroutine;

/**
 * Holds the progress of a suspending call to the owner's d method. invokeSuspend saves the resume
 * value, sets the sign bit of state, and re-enters d with this object.
 */
public final class SimpleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;

    public Object result;

    public SimpleContinuation(a90.a_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final a90.a_2 owner;
    public a90.a_2 screen;

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.d(this);
    }
}
