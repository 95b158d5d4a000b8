package experiments;

import logging.Logger;
import preferences.AnalyticsPrefs;
import time.ServerDate;

/**
 * Reports the A/B experiments: the typed logger it writes to, the server date, the analytics
 * preferences and the experiment configurations. Its factory builds a new one on each call.
 */
public final class ExperimentReporter {
    public final Logger logger;
    public final ServerDate serverDate;
    public final AnalyticsPrefs analyticsPrefs;
    public final AbConfigs abConfigs;

    public ExperimentReporter(Logger logger, ServerDate serverDate, AnalyticsPrefs analyticsPrefs, AbConfigs abConfigs) {
        this.logger = logger;
        this.serverDate = serverDate;
        this.analyticsPrefs = analyticsPrefs;
        this.abConfigs = abConfigs;
    }
}
