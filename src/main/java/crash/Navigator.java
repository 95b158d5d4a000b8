package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The crash reporter's own state (the app class keeps it; the crash library is not served): the
 * report sender, its workers, and the report submissions still pending.
 */
public final class Navigator {
    public final ReportSender reporter;
    public final Workers workers;
    public final List<Runnable> pending = new ArrayList<>();

    public Navigator(ReportSender reporter, Workers workers) {
        this.reporter = reporter;
        this.workers = workers;
    }

    /** Runs the pending submissions on the workers' executor; the task completes when they are done. */
    public static Task submitPending(Navigator navigator) {
        final List<Runnable> batch;
        synchronized (navigator.pending) {
            batch = new ArrayList<>(navigator.pending);
            navigator.pending.clear();
        }
        return Tasks.call(navigator.workers.executor, () -> {
            for (Runnable submission : batch) {
                submission.run();
            }
            return null;
        });
    }
}
