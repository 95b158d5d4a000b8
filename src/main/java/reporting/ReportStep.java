package reporting;

import com.google.android.gms.tasks.Task;

/**
 * Sends the stored crash reports once the settings allow it.
 */
public interface ReportStep {

    Task sendCrashReports(Object settings);
}
