package app.coroutine;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body launched on a screen's lifecycle scope, chosen by kind (the compiled suspend
 * lambdas merged under one name). Kind 18 (RecommendationsController: launched on its lifecycle
 * scope with the controller): registers the controller (a DefaultLifecycleObserver) with the
 * screen lifecycle, on the scope's main dispatcher as Lifecycle.addObserver requires.
 */
public final class CoroutineTask implements Function2<Object, Object, Object> {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Continuation<?> completion;

    public CoroutineTask(Object first, Object second, Continuation<?> completion, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 18:
                ((Lifecycle) first).addObserver((LifecycleObserver) second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no coroutine body of kind " + kind);
        }
    }
}
