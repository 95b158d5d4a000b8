/*
 * Schedules a single unique WorkManager job that runs SendZenbebexEventsWorker once the network is
 * connected. The start delay depends on the send priority. Each enqueue replaces any earlier job
 * under the same unique name and increments a stored counter. Optionally it also observes, from
 * the main thread, WorkInfo updates for that worker's tag.
 */
package analytics.zenbebex.send;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.main.MixedTaskHandler;
import app.prefs.PreferenceStorage;
import app.prefs.PrimitivePreference;

import app.database.work.SwitchLambda;

import com.norlavia.android.metrics.analytics.zenbebex.send.core.SendZenbebexEventsWorker;

import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;


import kotlin.NoWhenBranchMatchedException;

import app.tracking.PddArticleUrlBuilder;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Constraints;
import androidx.work.WorkManager;
import androidx.work.Operation;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;




import xq.Intrinsics;

public final class SendZenbebexEventsScheduler implements analytics.events.send.SendEventsScheduler {
    public final WorkManager workManager;
    public final PddArticleUrlBuilder prefsStore;
    public final MixedTaskHandler counterPrefs;
    public final long delayMillis;
    public final long retryDelayMillis;
    public final PrimitivePreference blockUntilPrefs;

    /**
     * delayMillis is the start delay for the second priority. retryDelayMillis is both the start
     * delay for the third priority and the base for exponential backoff.
     */
    public SendZenbebexEventsScheduler(WorkManager workManager, PddArticleUrlBuilder prefsStore, SharedPreferences prefs, boolean observeWork, MixedTaskHandler counterPrefs, long delayMillis, long retryDelayMillis) {
        this.workManager = workManager;
        this.prefsStore = prefsStore;
        this.counterPrefs = counterPrefs;
        this.delayMillis = delayMillis;
        this.retryDelayMillis = retryDelayMillis;
        this.blockUntilPrefs = new PrimitivePreference(prefs, "block_send_events_until", null, 3);
        // LiveData.observeForever must be called on the main thread. Registration therefore
        // happens inline when the current looper matches the main looper, and is otherwise posted
        // to a main-looper Handler.
        if (observeWork) {
            if (Intrinsics.a(Looper.myLooper(), Looper.getMainLooper())) {
                observeWorkInfo();
            } else {
                new Handler(Looper.getMainLooper()).post(this::observeWorkInfo);
            }
        }
    }

    /**
     * Builds and enqueues the request, then returns its id together with the enqueue Operation so
     * callers can track it.
     */
    public final SendEventsRequestInfo enqueueSendWork(SendPriority sendTrigger) {
        long initialDelay;
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        NetworkType networkType = NetworkType.CONNECTED;
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        Set triggers = CollectionsKt.toSet(contentUriTriggers);
        // The only requirement is a connected network; the four flags are false and both -1 values
        // are passed, with an empty set of content URI triggers.
        Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SendZenbebexEventsWorker.class);
        // Maps the priority ordinal to a start delay: 0 starts at once, 1 waits delayMillis and 2
        // waits retryDelayMillis. Any other ordinal throws NoWhenBranchMatchedException. For
        // example, with retryDelayMillis of 30000, ordinal 2 waits 30 seconds.
        int ordinal = sendTrigger.ordinal();
        long retryDelay = this.retryDelayMillis;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                initialDelay = retryDelay;
            } else {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                initialDelay = this.delayMillis;
            }
            builder.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS);
        }
        builder.setConstraints(constraints);
        // Tags the request with the priority name, which lets observers tell scheduled runs apart.
        OneTimeWorkRequest.Builder taggedBuilder = builder.addTag(sendTrigger.toString());
        androidx.work.BackoffPolicy backoffPolicy = androidx.work.BackoffPolicy.EXPONENTIAL;
        // Failed runs retry with exponentially growing waits, starting from retryDelayMillis.
        OneTimeWorkRequest workRequest = taggedBuilder.setBackoffCriteria(backoffPolicy, retryDelay, TimeUnit.MILLISECONDS).build();
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.REPLACE;
        // REPLACE under one fixed name means a new request cancels any pending or running one. At
        // most one send job is therefore queued at a time.
        Operation operation = this.workManager.enqueueUniqueWork("send_zenbebex_events_work", existingWorkPolicy, workRequest);
        UUID uuid = workRequest.getId();
        Intrinsics.d(operation, "enqueueUniqueWork(...)");
        // Adds one to an integer preference held by counterPrefs on every enqueue, including
        // enqueues that replace earlier work.
        PreferenceStorage counter = (PrimitivePreference) this.counterPrefs.primary;
        counter.store(((Integer) counter.readOrDefault(counter.cache)).intValue() + 1);
        Objects.toString(uuid);
        return new SendEventsRequestInfo(uuid, operation);
    }

    /**
     * Watches all work tagged with the worker's class name and forwards every WorkInfo list to the
     * SwitchLambda built with this scheduler. It must be called on the main thread.
     */
    public final void observeWorkInfo() {
        String workerTag = SendZenbebexEventsWorker.class.getName();
        androidx.lifecycle.LiveData workInfos = this.workManager.getWorkInfosByTagLiveData(workerTag);
        SwitchLambda mapping = new SwitchLambda(22, this);
        workInfos.observeForever(new FunctionObserver(mapping));
    }
}
