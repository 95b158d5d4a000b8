package analytics;

import tracking.AnalyticsTracker;
import app.delegates2.Component;

/**
 * Scope component that gives the analytics tracker.
 */
public interface AnalyticsProvider extends Component {

    AnalyticsTracker getTracker();
}
