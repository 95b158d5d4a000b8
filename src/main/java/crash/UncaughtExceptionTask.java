package crash;

import app.autoupdate.papers.AutoUpdateController;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * The crash reporter's handling of one uncaught exception, run on the controller's common worker
 * (app.adapters.CategoryInteractor.handleUncaughtException queues it and waits for it): the crash
 * time is recorded as an app-exception event, the recorded events go to analytics
 * ({@link CrashController#ensureReady}), then the reports stored on the device are sent under the
 * app's identifier.
 */
public final class UncaughtExceptionTask implements Callable<Task<Void>> {
    public final CrashController controller;
    /** When the exception was caught (ms). */
    public final long timestamp;
    public final Throwable exception;
    public final Thread thread;
    /** The reporting settings' provider the crash was handled with. */
    public final AutoUpdateController settingsProvider;

    public UncaughtExceptionTask(CrashController controller, long timestamp, Throwable exception, Thread thread,
            AutoUpdateController settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.exception = exception;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Task<Void> call() {
        synchronized (controller.appExceptionTimes) {
            controller.appExceptionTimes.add(timestamp);
        }
        CrashController.ensureReady(controller);
        // A null executor lets the report manager send on its own.
        controller.reportManager.submitReports(null, controller.appInfo.identifier);
        return Tasks.forResult(null);
    }
}
