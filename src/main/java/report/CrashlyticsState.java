package report;

import android.content.Context;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import crashlytics.CrashlyticsStorage;

import com.google.firebase.crashlytics.internal.metadata.KeysMap;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The crash reporter's state that CrashlyticsReporter writes through (via app.ui.delegate.ReportWrapper):
 * the collection switch, the ordered workers every write is queued on, and the start time that log
 * entries are stamped relative to.
 */
public final class CrashlyticsState {
    public final CrashlyticsStorage storage;
    public final CrashlyticsWorkers workers;
    /** Wall-clock time (ms) when the reporter started; log entries carry the time elapsed since. */
    public final long startTime;
    /** Custom keys set through the reporter (at most 64, values cut to 1024 chars, as the library does). */
    public final KeysMap customKeys = new KeysMap(64, 1024);
    /** Log lines ("elapsed message"), oldest dropped once their total passes {@link #MAX_LOG_CHARS}. */
    public final ArrayDeque<String> logLines = new ArrayDeque<>();
    public int logChars;
    public static final int MAX_LOG_CHARS = 65536;
    /** The user id set through the reporter (cut to 1024 chars, as the library does); null until set. */
    public volatile String userId;
    /** Recorded non-fatal exceptions with their wall-clock time (ms), at most {@link #MAX_NON_FATALS}, newest last. */
    public final ArrayDeque<java.util.Map.Entry<Long, Throwable>> nonFatals = new ArrayDeque<>();
    /** How many non-fatal events are kept (the library's default per session). */
    public static final int MAX_NON_FATALS = 8;

    public CrashlyticsState(CrashlyticsStorage storage, CrashlyticsWorkers workers) {
        this.storage = storage;
        this.workers = workers;
        this.startTime = System.currentTimeMillis();
    }

    public CrashlyticsState(Context context, Executor backgroundExecutor) {
        this(new CrashlyticsStorage(context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)),
                new CrashlyticsWorkers(backgroundExecutor));
    }
}
