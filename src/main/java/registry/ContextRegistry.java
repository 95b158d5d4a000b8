package registry;

import app.coroutines.SuspendTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Hands a screen's suspending step to a coroutine scope: the step runs as a coroutine of that scope
 * (for example the frame-metrics labels a screen records when it pauses) and ends with the scope.
 */
public final class ContextRegistry {

    private ContextRegistry() {
    }

    /** Launches the task in the scope with the scope's own context and the default start. */
    public static Job register(CoroutineScope scope, SuspendTask task) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> task.applyLabels(continuation));
    }
}
