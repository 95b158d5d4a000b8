package jj;

import com.google.android.gms.measurement.AppMeasurement;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's measurement client state (the SDK client's listener list, its service and its worker
 * thread; the SDK keeps these private): {@code ContextHelper.registerEventListener} keeps each
 * registered listener with its wrapper in {@link #listeners} and registers the wrapper with the
 * {@link #service}, on the calling thread or else on the client's own thread.
 */
public final class MeasurementClient {

    /** Pairs of (MeasurementEventListener, the wrapper registered for it). */
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final AppMeasurement service;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public MeasurementClient(AppMeasurement service) {
        this.service = service;
    }

    /** Runs {@code task} on the client's worker thread. */
    public void execute(Runnable task) {
        worker.execute(task);
    }

    /** A task that registers {@code wrapper} with the service on the worker thread. */
    public Runnable registerTask(AppMeasurement.OnEventListener wrapper) {
        return () -> {
            if (service != null) {
                service.registerOnMeasurementEventListener(wrapper);
            }
        };
    }

    /** Hands each event the service reports on to a {@link MeasurementEventListener}. */
    public static final class ListenerWrapper implements AppMeasurement.OnEventListener {

        public final MeasurementEventListener listener;

        public ListenerWrapper(MeasurementEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onEvent(String origin, String name, android.os.Bundle params, long timestampInMillis) {
            listener.onEvent(origin, name, params, timestampInMillis);
        }
    }
}
