package prefs;

import java.util.concurrent.CountDownLatch;

/**
 * A one-shot signal: completed once, with an optional value.
 */
public final class Preferences {

    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Object value;

    /** Completes the signal; later calls change nothing. */
    public synchronized void complete(Object result) {
        if (latch.getCount() > 0) {
            value = result;
            latch.countDown();
        }
    }

    public boolean isComplete() {
        return latch.getCount() == 0;
    }
}
