package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics5.Analytic;
import app.analytics5.EventParams;

/**
 * The app's default analytic: keeps every tracked event, in order, in its event log.
 */
public class DefaultAnalytic implements Analytic {
    public final List<EventParams> events = new CopyOnWriteArrayList<>();

    @Override
    public void track(EventParams event) {
        events.add(event);
    }
}
