package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Sends the stored crash reports (of one session, or all when the id is null) on the executor. */
public interface ReportSender {
    Task send(String sessionId, Executor executor);
}
