package timing;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Measures how long named tasks take. {@link #measure} runs a suspending block the way a
 * {@code suspend fun measure(name, block)} would, and keeps the duration of each run by name.
 */
public class TaskTimeMeasurer {

    /** The duration of the last run of each task, in ms. */
    public final Map<String, Long> durations = new ConcurrentHashMap<>();

    public TaskTimeMeasurer() {
    }

    /**
     * Runs the block with {@code completion} as its caller and records its duration once it
     * completes, at once or after suspending; gives back what the block gave back.
     */
    @SuppressWarnings("unchecked")
    public Object measure(String name, Function1 block, Continuation completion) {
        long start = SystemClock.elapsedRealtime();
        Continuation<Object> caller = (Continuation<Object>) completion;
        Continuation<Object> timed = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                record(name, start);
                caller.resumeWith(result);
            }
        };
        Object result = block.invoke(timed);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            record(name, start);
        }
        return result;
    }

    /** The duration of the last run of the task, or null before its first run. */
    public Long getDuration(String name) {
        return durations.get(name);
    }

    protected void record(String name, long start) {
        long duration = SystemClock.elapsedRealtime() - start;
        durations.put(name, duration);
    }
}
