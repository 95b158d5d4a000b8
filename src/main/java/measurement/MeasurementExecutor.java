/*
 * Runs submitted jobs one at a time in order on a low-priority MeasurementThread, wrapping them in
 * TrackedFutureTask so failures reach the owning Measurement.
 */
package measurement;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executor service for scheduling with a single thread.
 */
public final class MeasurementExecutor extends ThreadPoolExecutor
{
    public final Measurement owner;


    public MeasurementExecutor(Measurement measurement)
    {
        super(1, 1, 1, TimeUnit.MINUTES,
                new LinkedBlockingQueue<>());
        owner = measurement;
        setThreadFactory(new MeasurementThreadFactory());
        // The single idle thread exits after one minute; the next job starts a new one.
        allowCoreThreadTimeOut(true);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value)
    {
        return new TrackedFutureTask(this, runnable, value);
    }
}
