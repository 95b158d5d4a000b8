package session;

/**
 * Told when a solving session starts and when it resumes after a pause.
 */
public interface SessionListener {

    void onStarted();

    void onResumed();
}
