package tracking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics5.Analytic;
import app.analytics5.EventParams;

/**
 * The app's analytics tracker: receivers register with it, and every tracked event is kept in
 * order in its event log for them to read. It is also the screens' Analytic (the dashboard graph
 * hands it out as one), so an EventParams event goes to the same log.
 */
public class AnalyticsTracker implements Analytic {
    public final List<Object> receivers = new CopyOnWriteArrayList<>();
    public final List<Object> events = new CopyOnWriteArrayList<>();

    public void register(Object receiver) {
        receivers.add(receiver);
    }

    public void track(Object event) {
        events.add(event);
    }

    @Override
    public void track(EventParams event) {
        events.add(event);
    }
}
