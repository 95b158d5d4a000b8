package app.coroutine;

public final class SimpleContinuation extends oq.c_2 {
    public int state;

    public Object result;

    public SimpleContinuation(a90.a_2 owner, oq.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final a90.a_2 owner;
    public a90.a_2 screen;

    @Override
    public final Object o(Object obj) {

        this.result = obj;
        // The sign bit marks a resume, so d() continues from this frame with the stored result.
        this.state |= Integer.MIN_VALUE;
        return owner.d(this);
    }
}
