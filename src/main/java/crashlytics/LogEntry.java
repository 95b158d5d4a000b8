package crashlytics;

import report.CrashlyticsState;

/**
 * One log line queued on the reporter's common worker: "elapsed message", elapsed being the
 * milliseconds since the reporter started. When the log passes its size limit the oldest lines
 * are dropped. The kind argument is kept as given (0 for plain log lines).
 */
public final class LogEntry implements Runnable {
    public final CrashlyticsState reporter;
    public final long elapsed;
    public final String message;
    public final int kind;

    public LogEntry(CrashlyticsState reporter, long elapsed, String message, int kind) {
        this.reporter = reporter;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        String line = elapsed + " " + message;
        synchronized (reporter.logLines) {
            reporter.logLines.addLast(line);
            reporter.logChars += line.length();
            while (reporter.logChars > CrashlyticsState.MAX_LOG_CHARS && reporter.logLines.size() > 1) {
                reporter.logChars -= reporter.logLines.removeFirst().length();
            }
        }
    }
}
