package threads;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of a background executor.
 */
public interface WorkerThreadFactory extends ThreadFactory {
}
