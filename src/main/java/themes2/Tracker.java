package themes2;

import app.analytics5.Analytic;
import app.analytics5.EventParams;

/**
 * Sends the analytics of the themes screens to the app's {@link Analytic}.
 */
public final class Tracker {

    public final Analytic analytic;

    public Tracker(Analytic analytic) {
        this.analytic = analytic;
    }

    public void track(EventParams event) {
        analytic.track(event);
    }
}
