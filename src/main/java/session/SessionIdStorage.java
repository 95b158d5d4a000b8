package session;

/**
 * Holds the id of the current quiz session, sent with the quiz analytics events.
 */
public final class SessionIdStorage {

    public volatile String sessionId;

    public SessionIdStorage(String sessionId) {
        this.sessionId = sessionId;
    }
}
