package quiz.result.ui;

import java.util.Map;

import app.analytics5.Analytic;

/**
 * What the quiz result presenter (car-photo role) sends its abort and photo-error events with:
 * the tracker, the parameters every quiz event carries, and the name under which the current
 * step is added to them.
 */
public final class AnalyticsParams {

    public final Analytic tracker;
    public final Map<String, String> baseParams;
    public final String stepParamName;

    public AnalyticsParams(Analytic tracker, Map<String, String> baseParams, String stepParamName) {
        this.tracker = tracker;
        this.baseParams = baseParams;
        this.stepParamName = stepParamName;
    }
}
