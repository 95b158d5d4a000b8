package app.queue;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;

/**
 * Releases image resources of the views on the main thread, deferred to the next loop pass, so a
 * view that is detached and attached again at once keeps its image. One queue serves the app.
 */
public final class ReleaseQueue {

    public static ReleaseQueue instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedHashSet<Runnable> pending = new LinkedHashSet<>();
    private final Runnable releaseAll = this::releasePending;

    public ReleaseQueue() {
    }

    /** Releases the resource on the next main loop pass unless it is cancelled before. */
    public synchronized void scheduleDeferredRelease(Runnable release) {
        if (pending.add(release) && pending.size() == 1) {
            handler.post(releaseAll);
        }
    }

    public synchronized void cancelDeferredRelease(Runnable release) {
        pending.remove(release);
    }

    private void releasePending() {
        Runnable[] toRelease;
        synchronized (this) {
            toRelease = pending.toArray(new Runnable[0]);
            pending.clear();
        }
        for (Runnable release : toRelease) {
            release.run();
        }
    }
}
