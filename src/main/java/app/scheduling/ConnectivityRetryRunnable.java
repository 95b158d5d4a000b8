/*
 * Runs one upload attempt for a transport context. Inside the helper's synchronization guard it
 * first runs a kind-5 TaskRunner over the event store, then checks the active network. When the
 * device is online it uploads directly. When it is offline it runs a QuestionLoader critical
 * section, whose execute reschedules the upload for the next attempt number. If the guard throws
 * SynchronizationException, the work scheduler is asked for the next attempt instead, and the
 * callback runs on every path.
 */
package app.scheduling;

import app.autoupdate.papers.AutoUpdateController;
import app.dispatch2.SwitchHolder;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.tasks3.TaskRunner;
import com.google.android.datatransport.runtime.TransportContext;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class ConnectivityRetryRunnable implements Runnable {
    public final AutoUpdateController helper;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable callback;

    public ConnectivityRetryRunnable(AutoUpdateController helper, TransportContext transportContext, int attemptNumber, Runnable callback) {
        this.helper = helper;
        this.transportContext = transportContext;
        this.attempt = attemptNumber;
        this.callback = callback;
    }

    @Override
    public void run() {
        TransportContext transportContext = this.transportContext;
        int attemptNumber = this.attempt;
        Runnable callback = this.callback;
        AutoUpdateController helper = this.helper;
        // The same guard serves both critical sections below, so the store task and the offline
        // reschedule each run under it.
        SynchronizationGuard synchronizer = (SynchronizationGuard) helper.guard;
        try {
            EventStore store = (EventStore) helper.eventStore;
            Objects.requireNonNull(store);
            // This store task runs before the connectivity check. If the guard fails here, control
            // jumps to the reschedule in the catch and no upload is tried.
            synchronizer.runCriticalSection(new TaskRunner(5, store));
            ConnectivityManager manager = (ConnectivityManager)((Context) helper.context).getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, and it takes the same branch as
            // a disconnected one.
            if (info != null && info.isConnected()) {
                helper.upload(transportContext, attemptNumber);
            } else {
                // The constructor arguments land as payload=helper, type=attemptNumber,
                // dependencies=transportContext, which is the shape QuestionLoader.execute casts
                // for. For example, attempt 2 schedules attempt 3.
                synchronizer.runCriticalSection(new QuestionLoader(helper, attemptNumber, transportContext));
            }
        } catch (SynchronizationException e) {
            ((SwitchHolder) helper.workScheduler).scheduleUpload(transportContext, attemptNumber + 1, false);
        } finally {
            // The callback is in finally, so it runs after an upload, after either reschedule, and
            // even when an unchecked exception escapes.
            callback.run();
        }
    }
}
