package helpers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import tasks.AsyncTaskChain;

/**
 * Runs the feed's background loads in a task chain: one load at a time, a new one cancels the one
 * still running.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** Starts the suspend block in the background as the chain's load; null chain: just starts it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job run(AsyncTaskChain chain, Function1 block) {
        if (chain != null && chain.job != null) {
            chain.job.cancel(null);
        }
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(continuation));
        if (chain != null) {
            chain.job = job;
        }
        return job;
    }
}
