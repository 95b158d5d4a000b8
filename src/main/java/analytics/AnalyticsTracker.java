package analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's analytics tracker: receivers register with it, and every tracked event is kept in
 * order in its event log for them to read.
 */
public class AnalyticsTracker {
    public final List<Object> receivers = new CopyOnWriteArrayList<>();
    public final List<Object> events = new CopyOnWriteArrayList<>();

    public void register(Object receiver) {
        receivers.add(receiver);
    }

    public void track(Object event) {
        events.add(event);
    }
}
