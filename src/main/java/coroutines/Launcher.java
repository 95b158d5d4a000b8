package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import tasks.SuspendTask;

/**
 * Starts a {@link SuspendTask} as a coroutine of a scope.
 */
public final class Launcher {
    private Launcher() {
    }

    /**
     * Launches the task in scope with the default start; a null context adds nothing to the
     * scope's own. The mask is the default-argument mask of the launch call site.
     */
    public static Job launch(CoroutineScope scope, SuspendTask task, CoroutineContext context, int mask) {
        Function2 block = (receiver, continuation) -> task.syncNordevexFeatures((Continuation) continuation);
        return CoroutineBuilders.launch(scope, context, CoroutineStart.DEFAULT, block, context == null ? (mask | 1) : mask & ~1);
    }
}
