package tracking;

import app.analytics5.Analytic;

/**
 * The analytics a result screen reports to: the app's {@link Analytic}, as the screen's
 * component is given it.
 */
public interface AnalyticsClient extends Analytic {
}
