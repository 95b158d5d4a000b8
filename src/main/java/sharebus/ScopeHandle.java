package sharebus;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The background thread a share bus scope runs its work on. The thread starts with
 * {@link #start()}; work posted before that waits until it runs.
 */
public final class ScopeHandle {

    public final String name;
    private HandlerThread thread;
    private Handler handler;

    public ScopeHandle(String name) {
        this.name = name;
    }

    /** Starts the thread once; later calls do nothing. */
    public synchronized void start() {
        if (thread == null) {
            thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public synchronized boolean isStarted() {
        return thread != null;
    }

    /** Runs the task on the scope's thread, starting the thread if it is not running yet. */
    public void post(Runnable task) {
        Handler target;
        synchronized (this) {
            start();
            target = handler;
        }
        target.post(task);
    }
}
