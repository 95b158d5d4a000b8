package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend lambda that ignores its flow collector. invoke builds a fresh instance
 * through create and runs its body once with Unit. The body passes its resume value to u5.c_2.F
 * and ends. invoke returns Unit even when the body would suspend.
 */
public final class ScopeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object v, Object v1) {
        ScopeLambda lambda = (ScopeLambda) this.create((kotlinx.coroutines.flow.FlowCollector) v, (kotlin.coroutines.Continuation) v1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is discarded, so each created instance carries only the completion.
        return new ScopeLambda(2, completion);
    }

    public ScopeLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u5.c_2.F(obj);
        return kotlin.Unit.INSTANCE;

    }

}
