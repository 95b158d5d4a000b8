/*
 * Runs a suspend block inside a launched coroutine and reports the result to a
 * CallbackToFutureAdapter completer. invoke calls the block with a wrapping continuation. If the
 * block returns at once, its value or thrown error goes straight to the completer. If it suspends,
 * the wrapper later forwards the value or failure and then resumes the outer coroutine with Unit.
 */
package futurebridge;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that backs a ListenableFuture (TaggedDispatcher kind 28, the
 * CallbackToFutureAdapter bridge of a launched block): runs the suspend block in the launched
 * scope and hands its value (or failure) to the future's completer.
 */
public final class LaunchBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2 block;
    public final CallbackToFutureAdapter.Completer completer;

    public LaunchBlock(Function2 block, CallbackToFutureAdapter.Completer completer, Continuation unused) {
        this.block = block;
        this.completer = completer;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> outer) {
        // The wrapper reuses the outer context, so the block runs under the launched scope's
        // dispatcher and job.
        Continuation<Object> inner = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    completer.setException(((Result.Failure) result).exception);
                } else {
                    completer.set(result);
                }
                // Resuming the outer continuation after completing the future lets the launched
                // coroutine finish; without this call it would stay suspended.
                outer.resumeWith(Unit.INSTANCE);
            }
        };
        Object value;
        try {
            value = block.invoke(scope, inner);
        } catch (Throwable error) {
            completer.setException(error);
            return Unit.INSTANCE;
        }
        if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return value;
        }
        completer.set(value);
        return Unit.INSTANCE;
    }
}
