package f6;

import java.util.ArrayList;

import handlers.ExecutableTask;

/**
 * A screen's back-press controller: handlers register with it, and a back press is offered to the
 * most recently registered handler first until one consumes it. A controller is itself a handler,
 * so a fragment's controller can be registered with its activity's.
 */
public final class AnalyticsTracker implements ExecutableTask {

    /** Registered handlers, oldest first. */
    public final ArrayList<ExecutableTask> callbacks = new ArrayList<>();

    public void register(ExecutableTask callback) {
        callbacks.add(callback);
    }

    /** The name the screens register their back handlers by; same as {@link #register}. */
    public void addCallback(ExecutableTask callback) {
        register(callback);
    }

    /** Offers the back press to the handlers, newest first; true when one consumed it. */
    @Override
    public boolean execute() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).execute()) {
                return true;
            }
        }
        return false;
    }
}
