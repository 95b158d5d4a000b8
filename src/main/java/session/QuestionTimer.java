package session;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The timer of a question: tells its listeners when it starts or resumes, and its stop
 * listener when it stops.
 */
public final class QuestionTimer {

    private final CopyOnWriteArrayList<SessionListener> listeners = new CopyOnWriteArrayList<>();
    private Runnable onStopListener;
    private boolean started;
    private boolean running;

    public void setOnStopListener(Runnable listener) {
        this.onStopListener = listener;
    }

    public void addListener(SessionListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts the timer; a start after a stop counts as a resume. */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        boolean resumed = started;
        started = true;
        for (SessionListener listener : listeners) {
            if (resumed) {
                listener.onResumed();
            } else {
                listener.onStarted();
            }
        }
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        Runnable listener = onStopListener;
        if (listener != null) {
            listener.run();
        }
    }
}
