package timeouts;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import result.presenter.MistakesResultHelper;

/**
 * An asynchronous timeout: an entry of the watchdog's time-ordered heap (see AppServices.enqueue
 * and AppServices.awaitNext). The statics are the shared heap, the lock and condition the watchdog
 * waits on, and the sentinel that marks a running watchdog.
 */
public class RangeCallback extends scheduling.RangeCallback {
    /** Lock guarding the heap; the watchdog waits on {@link #condition}. */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long an idle watchdog waits for work before it exits. */
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    /** The 1-based heap of pending timeouts (slot 0 unused). */
    public static final MistakesResultHelper queue = newQueue();
    /** Non-null while a watchdog thread runs; returned by awaitNext when it should exit. */
    public static RangeCallback idleSentinel;

    /** 0 idle, 1 in the queue, 2 timed out. */
    public int state;
    /** The absolute deadline in System.nanoTime() terms, read when the entry has a deadline. */
    public long deadlineNanoTime;

    private static MistakesResultHelper newQueue() {
        MistakesResultHelper heap = new MistakesResultHelper('\0', 0);
        heap.target = new RangeCallback[8];
        heap.value = 0;
        return heap;
    }

    public long deadlineNanoTime() {
        return deadlineNanoTime;
    }

    /** Called on the watchdog thread once the entry's time has passed. */
    public void timedOut() {
    }
}
