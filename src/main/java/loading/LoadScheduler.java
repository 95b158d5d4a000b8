package loading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs screens' loads off the main thread, one at a time. */
public final class LoadScheduler {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void schedule(Runnable load) {
        executor.execute(load);
    }
}
