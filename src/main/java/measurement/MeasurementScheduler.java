package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs measurement work one task at a time on its own thread, in the order posted.
 */
public final class MeasurementScheduler {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    boolean initialized = true;

    public void post(Runnable task) {
        executor.execute(task);
    }
}
