package crash;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * The crash reporter's controller: its workers, the report manager that sends the stored reports,
 * the app info whose identifier goes with them and the signal set once the cached reports were
 * handed on. Before reports go out, the app-exception events it recorded are logged to analytics
 * ({@link #ensureReady}).
 */
public class CrashController {
    public Object workers;
    public Object view;
    public ReportManager reportManager;
    public AppInfo appInfo;
    public TaskCompletionSource<Void> sendSignal = new TaskCompletionSource<>();

    /** Where the app-exception events go (Firebase Analytics through Crashlytics). */
    public AnalyticsEventLogger analyticsEventLogger;

    /** Times (ms) of the app exceptions recorded and not yet logged. */
    public final List<Long> appExceptionTimes = new ArrayList<>();

    /**
     * Logs each recorded app exception as an "_ae" event with its "timestamp", then forgets them;
     * without a logger they stay recorded.
     */
    public static void ensureReady(CrashController controller) {
        synchronized (controller.appExceptionTimes) {
            if (controller.analyticsEventLogger == null) {
                return;
            }
            for (Long time : controller.appExceptionTimes) {
                Bundle params = new Bundle();
                params.putInt("fatal", 1);
                params.putLong("timestamp", time);
                controller.analyticsEventLogger.logEvent("_ae", params);
            }
            controller.appExceptionTimes.clear();
        }
    }
}
