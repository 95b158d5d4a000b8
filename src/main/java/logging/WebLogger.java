package logging;

/**
 * Debug logger for web and sign-in clients: takes one message at a time.
 */
public interface WebLogger {
    void log(String message);
}
