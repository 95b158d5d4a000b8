package sessions;

/** Gives the id of the current session. */
public interface SessionIdSource {
    String getSessionId();
}
