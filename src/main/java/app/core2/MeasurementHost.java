package app.core2;

import android.content.Context;

/**
 * The app-wide measurement host: the application context and the measurement logger. One host is
 * made, on first use, and every later call gets the same one.
 */
public class MeasurementHost {
    private static volatile MeasurementHost instance;

    public final Context context;
    public final measurement.MeasurementLog logger;

    public MeasurementHost(Context context) {
        this.context = context;
        this.logger = new measurement.MeasurementLog();
    }

    /**
     * The host, made from the given context's application context on the first call. The
     * parameters and start time are only used by that first call, and this host keeps neither.
     */
    public static MeasurementHost getInstance(Context context, Object parameters, Long startTime) {
        if (instance == null) {
            synchronized (MeasurementHost.class) {
                if (instance == null) {
                    instance = new MeasurementHost(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** A logger that was not created yet cannot be used. */
    public static void ensureInitialized(measurement.MeasurementLog logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
