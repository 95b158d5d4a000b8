/*
 * Copies the time provider's elapsed milliseconds into the dictation session's elapsedMillis field
 * each time save is called.
 */
package progress;

import session.DictationSession;
import timing.LifecycleTimeProvider;

/** Keeps the time spent on the dictation in its session. */
public final class ProgressSaver {

    private final DictationSession session;
    private final LifecycleTimeProvider timeProvider;

    public ProgressSaver(DictationSession session, LifecycleTimeProvider timeProvider) {
        this.session = session;
        this.timeProvider = timeProvider;
    }

    public void save() {
        // The write is synchronized on the session object itself, so it is ordered with any other
        // block that locks the same session.
        synchronized (session) {
            session.elapsedMillis = timeProvider.elapsedMillis();
        }
    }
}
