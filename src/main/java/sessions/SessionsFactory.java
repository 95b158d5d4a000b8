package sessions;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Creates the session of a Firebase app (the sessions component's provider calls
 * {@link #create}): the app it belongs to, a session id (a random UUID without dashes, 32 hex
 * characters) and the time it started.
 */
public class SessionsFactory {
    public static final SessionsFactory INSTANCE = new SessionsFactory(null);

    public final FirebaseApp app;
    public final String sessionId;
    public final long startTimeMillis;

    private SessionsFactory(FirebaseApp app) {
        this.app = app;
        this.sessionId = UUID.randomUUID().toString().replace("-", "");
        this.startTimeMillis = System.currentTimeMillis();
    }

    /** A new session of the given app, starting now. */
    public static SessionsFactory create(FirebaseApp app) {
        return new SessionsFactory(app);
    }
}
