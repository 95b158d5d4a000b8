package reporting;

import tracking.AnalyticsTracker;
import app.di2.AnalyticsSource;
import app.di2.TrackingErrorHandler;
import logging.ReportLogger;

/**
 * The report component: holds the objects it is built with and hands them out to the app graph.
 */
public class ReportComponent {
    public final AnalyticsTracker tracker;
    public final ReportLogger reportLogger;
    public final AnalyticsSource analyticsSource;
    public final TrackingErrorHandler reportErrorHandler;

    public ReportComponent(AnalyticsTracker tracker, ReportLogger reportLogger, AnalyticsSource analyticsSource, TrackingErrorHandler reportErrorHandler) {
        this.tracker = tracker;
        this.reportLogger = reportLogger;
        this.analyticsSource = analyticsSource;
        this.reportErrorHandler = reportErrorHandler;
    }

}
