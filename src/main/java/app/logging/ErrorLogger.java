package app.logging;

/**
 * Logs an error that the screen handles itself (the paper presenter logs an empty restored
 * question list through it) to the app's error reporting.
 */
public interface ErrorLogger {

    /** Logs the handled error. */
    void log(Throwable error);
}
