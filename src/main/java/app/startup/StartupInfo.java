package app.startup;

import java.util.Map;

/**
 * What a finished trace reports: its attributes by name ("source", "type") and its measured span.
 */
public class StartupInfo {

    /** The measured span of a finished trace. */
    public static final class Session {
        /** The span's length in milliseconds, the value the trace is reported with. */
        public final long id;

        public Session(long id) {
            this.id = id;
        }
    }

    public final Map<String, Object> params;
    public final Session session;

    public StartupInfo(Map<String, Object> params, Session session) {
        this.params = params;
        this.session = session;
    }
}
