package crash;

import java.util.concurrent.Executor;

/**
 * Sends the crash reports stored on the device, tagged with the app's identifier.
 */
public interface ReportManager {

    /** Sends the stored reports on {@code executor} (null: the manager's own). */
    void submitReports(Executor executor, String appIdentifier);
}
