package jobs;

import java.util.concurrent.CancellationException;

/** A running load that can be cancelled with a cause (the dashboard loaders' pending jobs). */
public interface CancellableJob {
    void cancel(CancellationException cause);
}
