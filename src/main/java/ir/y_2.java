package ir;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

/**
 * Short name for a merged kotlinx.coroutines facade (BuildersKt, CoroutineScopeKt, JobKt, ExecutorsKt,
 * CompletableDeferredKt): each member hands on to the real one.
 */
public final class y_2 {

    private y_2() {
    }

    /** withContext(context, block, continuation). */
    public static Object A(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** CompletableDeferred() with no parent. */
    public static CompletableDeferred a() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The context that blocking work (file loading) runs on: Dispatchers.IO. */
    public static CoroutineDispatcher d() {
        return Dispatchers.getIO();
    }

    /** ExecutorsKt.from(executor): the executor as a dispatcher. */
    public static CoroutineDispatcher j(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    public static DisposableHandle o(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** launch with defaults: mask bit 1 = context, bit 2 = start default. */
    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** runBlocking(context, block). */
    public static Object v(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin callers do not declare it: pass it on unchecked, as Kotlin does.
            throw y_2.<RuntimeException>rethrow(e);
        }
    }

    /** runBlocking(block) with the empty context. */
    public static Object w(Function2 block) {
        return v(EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
