package app.coroutine;

import kotlin.jvm.functions.Function2;

public final class ScopeLambda extends oq.i implements Function2 {

    @Override
    public final Object k(Object v, Object v1) {
        // Each call builds a fresh instance, so no state is shared between invocations.
        ScopeLambda lambda = (ScopeLambda) this.l((lr.i) v, (mq.c_2) v1);
        iq.w_2 unit = iq.w_2.a;

        lambda.o(unit);
        return unit;
    }

    @Override
    public final mq.c_2 l(Object value, mq.c_2 completion) {
        return new ScopeLambda(2, completion);
    }

    public ScopeLambda(int arity, mq.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object o(Object obj) {
        nq.a_2 suspended = nq.a_2.COROUTINE_SUSPENDED;
        // The body never suspends. It returns Unit after u5.c_2.F has handled the resume value.
        u5.c_2.F(obj);
        return iq.w_2.a;

    }

}
