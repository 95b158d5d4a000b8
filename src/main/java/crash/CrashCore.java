package crash;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The crash reporter's core: when it started, its worker, and the log (breadcrumbs) that goes with
 * a crash report, kept to the newest 64 KB.
 */
public class CrashCore {
    /** Most characters the log keeps; the oldest lines go first. */
    public static final int MAX_LOG_SIZE = 65536;

    public Object view;
    public long startTime = System.currentTimeMillis();
    public CrashWorker worker;

    public final Deque<String> log = new ArrayDeque<>();
    private int logSize;

    /** Adds one line, "elapsed message", to the log. */
    public void writeToLog(long elapsed, String message) {
        String line = elapsed + " " + message;
        synchronized (log) {
            log.addLast(line);
            logSize += line.length();
            while (logSize > MAX_LOG_SIZE && log.size() > 1) {
                logSize -= log.removeFirst().length();
            }
        }
    }
}
