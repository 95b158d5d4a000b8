package app.coroutine;

public final class StoreContinuation extends oq.c_2 {
    public int state;

    public Object result;


    public StoreContinuation(a90.a_2 owner, oq.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final a90.a_2 owner;

    public qr.a_2 store;

    public a90.a_2 screen;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // 0x80000000 is the sign bit, the same resume flag as Integer.MIN_VALUE.
        this.state |= 0x80000000;
        return owner.g(this);
    }

}
