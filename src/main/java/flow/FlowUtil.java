package flow;

import a4.AsyncTaskChain;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import app.sync.SharedTaskHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Lifecycle-bound work of the app-wide activity callbacks (app.trace.AppLifecycleCallbacks): the
 * NPS survey sync (SharedTaskHolder's NPS role) runs in the coroutine scope of the lifecycle the
 * bound scope ({@code ResultBinding.bind(source, lifecycle)}) carries, so it stops with that
 * activity. The sync itself skips when it is not due (SharedTaskHolder.syncIfDue).
 */
public final class FlowUtil {

    private FlowUtil() {
    }

    public static Job collectIn(AsyncTaskChain scope, SharedTaskHolder syncer) {
        Lifecycle lifecycle = (Lifecycle) scope.lifecycle;
        Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block =
                (coroutineScope, continuation) -> syncer.syncIfDue(continuation);
        return BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }
}
