/*
 * Keeps the application context and a single-thread MeasurementExecutor created with this object
 * as owner; checkWorkerThread guards code that must run on a MeasurementThread.
 */
package measurement;

import android.content.Context;
import android.util.LogPrinter;

import com.google.android.gms.internal.gtm.zzau;

import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds the application context and the single-threaded measurement executor.
 */
public final class Measurement {
    public final Context context;
    public volatile zzau transport;
    public final MeasurementExecutor executor;
    /**
     * Read by TrackedFutureTask when a job fails; when null, failures are logged instead.
     */
    public Thread.UncaughtExceptionHandler uncaughtHandler;
    public static volatile Measurement instance;
    
    public Measurement(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException if the context has no application context.
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.executor = new MeasurementExecutor(this);
        new CopyOnWriteArrayList<>();
        new LogPrinter(4, "GA/LogCatTransport");
    }
    
    public static void checkWorkerThread() {
        // Passes only on MeasurementThread instances, such as the ones MeasurementThreadFactory
        // makes for the executor.
        if (!(Thread.currentThread() instanceof MeasurementThread)) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
