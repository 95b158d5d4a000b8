package app.analytics5;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's analytics container: every tracked event goes to the tracker it wraps when that is
 * an Analytic, and is kept in its event log otherwise. As a delegate it also carries the two
 * collaborators (a, b) its callers hand it.
 */
public class AnalyticsContainer implements Analytic {
    public final Object wrapped;
    public Object a;
    public Object b;
    public final List<EventParams> events = new CopyOnWriteArrayList<>();

    public AnalyticsContainer() {
        this(null);
    }

    public AnalyticsContainer(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void track(EventParams event) {
        if (wrapped instanceof Analytic) {
            ((Analytic) wrapped).track(event);
        } else {
            events.add(event);
        }
    }
}
