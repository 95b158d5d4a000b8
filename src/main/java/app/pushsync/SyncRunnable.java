/*
 * Runs one main-thread step of push sync, chosen by kind. Kind 0 is a fresh request. When the
 * tracker reports sync active, it cancels any pending retry and all tagged workers, resets the
 * retry count and runs SyncTask in the background; otherwise it enqueues the worker. Any other
 * kind is a scheduled retry: it bumps retryCount and runs SyncTask again. Both background runs
 * report to a kind-0 SyncTaskListener, which may post the next retry.
 */
package app.pushsync;

import android.os.Handler;

import app.activity.ActivityTracker;
import app.activity.ErrorCallback;
import app.tasks.TaskExecutor;
import app.tasks.BgExecutor;


import javax.inject.Provider;



import xq.j;

public final class SyncRunnable implements Runnable {
    public final int kind;
    public final PushSyncScheduler owner;

    public SyncRunnable(PushSyncScheduler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                PushSyncScheduler self = owner;
                // Pre-increment, so the first retry logs count 1. SyncTaskListener stops retrying
                // once the count passes 2.
                int retries = ++self.retryCount;
                self.logger.log("Retrying failed sync with BgTask, retry count = " + retries);
                BgExecutor scheduler = (BgExecutor) self.taskScheduler.source;
                Provider registrar = self.syncRepository;
                ErrorCallback errorTracker = self.errorHandler;
                SyncTask task = new SyncTask(registrar, errorTracker);
                SyncTaskListener listener = new SyncTaskListener(0, self);
                ((TaskExecutor) scheduler).submit(task, listener, null);
                return;
            }

            case 0: {
                PushSyncScheduler self = owner;
                ActivityTracker state = self.appState;
                if (state.syncActive) {
                    self.logger.log("Sync called in foreground: starting bg-task and canceling all workers");
                    // A failure while cancelling is reported to errorHandler but does not stop the
                    // foreground sync below.
                    try {
                        SyncRunnable pending = self.pendingRetry;
                        if (pending != null) {
                            Handler h = self.handler;
                            h.removeCallbacks(pending);
                            self.pendingRetry = null;
                        }
                        // A fresh foreground request starts the retry budget over.
                        self.retryCount = 0;
                        self.workManager.cancelAllWorkByTag("com.norlavia.android.pushclient.sync.interact.PushSyncWorker");
                    } catch (Exception e) {
                        ErrorCallback handler = self.errorHandler;
                        if (handler != null) {
                            handler.onError(e);
                        }
                    }
                    BgExecutor scheduler = (BgExecutor) self.taskScheduler.source;
                    Provider registrar = self.syncRepository;
                    ErrorCallback errorTracker = self.errorHandler;
                    SyncTask task = new SyncTask(registrar, errorTracker);
                    SyncTaskListener listener = new SyncTaskListener(0, self);
                    ((TaskExecutor) scheduler).submit(task, listener, null);
                    return;
                }
                // In the background path retryCount is left unchanged.
                self.logger.log("Sync called in background: enqueuing PushSyncWorker");
                self.scheduleWork();
                return;
            }
        }
    }
}
