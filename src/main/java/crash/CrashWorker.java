package crash;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

/**
 * The crash core's worker: its queue runs the log writes one after another.
 */
public class CrashWorker {
    public final CrashlyticsWorker queue;

    public CrashWorker(CrashlyticsWorker queue) {
        this.queue = queue;
    }
}
