package listeners;

import retry.RetryBarrier;

/**
 * Registered with a web client for HTTP and resource errors; hands each error code, description and
 * URL to its listener.
 */
public final class ProgressListener {
    public final RetryBarrier listener;

    public ProgressListener(RetryBarrier listener) {
        this.listener = listener;
    }
}
