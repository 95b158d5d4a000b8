package sessions;

/**
 * The session wrapper: holds the objects it is built with and hands them out to the app graph.
 */
public class SessionWrapper {
    public final SessionSource sessionSource;

    public SessionWrapper(SessionSource sessionSource) {
        this.sessionSource = sessionSource;
    }

}
