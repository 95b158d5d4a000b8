/*
 * Executor whose dispatch depends on kind, with value holding what that kind needs. Kind 0 posts
 * to the Handler stored in a DeviceStatsCollector's state, and kind 1 runs tasks inline on the
 * caller under a per-thread depth limit. Kind 2 posts to the main-looper Handler made by the
 * one-argument constructor, and any other kind wraps the task in a DelegatingRunnable for another
 * Executor. A value of the wrong type for its kind throws ClassCastException on execute.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;



import java.util.concurrent.Executor;

import app.result.screen.DeviceStatsCollector;

import concurrent.DelegatingRunnable;

public final class DispatchExecutor implements Executor {
    public final int kind;
    public Object value;
    /** Where kind 1 hands a task once the inline nesting is too deep: a shared pool. */
    private static final Executor FALLBACK = java.util.concurrent.Executors.newCachedThreadPool();

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                ((Handler)((DeviceStatsCollector)this.value).state).post(runnable);
                return;
            }
            case 1: {
                // Runs inline while the per-thread nesting depth stays at 15 or below, then hands off
                ThreadLocal threadLocal = (ThreadLocal)this.value;
                Integer depth = (Integer)threadLocal.get();
                if (depth == null) {
                    depth = 0;
                }
                depth = depth + 1;
                threadLocal.set(depth);
                try {
                    // For example, a task that calls execute from inside run, again and again,
                    // runs inline up to depth 15; the 16th nested call goes to FALLBACK and
                    // returns at once.
                    if (depth <= 15) {
                        runnable.run();
                        return;
                    }
                    FALLBACK.execute(runnable);
                    return;
                }
                finally {
                    // Because this sits in finally, the count drops even when the task throws or
                    // is handed off, so the depth always equals the number of active calls on this
                    // thread.
                    this.decrementDepth();
                }
            }
            case 2: {
                ((Handler)this.value).post(runnable);
                return;
            }
            default: {
                ((Executor)this.value).execute(new DelegatingRunnable(runnable, 1));
                return;
            }
        }
    }

    public DispatchExecutor(int kind) {
        // Only kind 2 gets a value here; every other kind needs the two-argument constructor to
        // supply one, and kind 1 needs a ThreadLocal holding an Integer.
        this.kind = kind;
        switch (this.kind) {
            default: {
                return;
            }
            case 2: 
                // A main-looper Handler (GMS's internal Handler subclass, e0_2 in the minified names).
                this.value = new Handler(Looper.getMainLooper());
                Looper.getMainLooper();
                return;
        }
    }

    public DispatchExecutor(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Undoes one increment for kind 1. At 0 the entry is removed rather than stored as 0, and a
     * later get that returns null is read as 0 again.
     */
    public void decrementDepth() {
        ThreadLocal threadLocal = (ThreadLocal)this.value;
        Integer depth = (Integer)threadLocal.get();
        if (depth == null) {
            depth = 0;
        }
        depth = depth - 1;
        if (depth == 0) {
            threadLocal.remove();
            return;
        }
        threadLocal.set(depth);
    }
}
