package com.norlavia.android.bg;

/** Hands the errors a background executor's tasks throw to a reporter (e.g. the app's error reporter). */
public class ErrorHandler {

    /** Where the errors go. */
    public interface Reporter {
        void report(Throwable error);
    }

    private final Reporter reporter;

    public ErrorHandler(Reporter reporter) {
        this.reporter = reporter;
    }

    public void handle(Throwable error) {
        reporter.report(error);
    }
}
