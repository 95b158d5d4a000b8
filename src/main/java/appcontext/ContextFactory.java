package appcontext;

import android.content.Context;
import logging.ReportLogger;

/**
 * The context factory: holds the objects it is built with and hands them out to the app graph.
 */
public class ContextFactory {
    public final int kind;
    public final Context context;

    public ContextFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized ReportLogger getReportLogger() {
        if (reportLogger == null) {
            reportLogger = new ReportLogger();
        }
        return reportLogger;
    }

    public ReportLogger reportLogger;

}
