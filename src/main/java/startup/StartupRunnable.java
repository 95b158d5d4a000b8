package startup;

import app.dashboard.geobanner.FeatureCacheHolder;

import calribex.presenter.Tracer;

import java.util.concurrent.ConcurrentHashMap;

import tracing.TraceRegistry;

/**
 * Posted to the main looper from Application.onCreate, so it runs once the process has finished
 * starting: when no activity was created by then, the process was started for something else (a
 * service, a receiver, a push), and the app-start trace is cancelled rather than reported.
 */
public final class StartupRunnable implements Runnable {
    public final Tracer tracer;

    public StartupRunnable(Tracer tracer) {
        this.tracer = tracer;
    }

    @Override
    public void run() {
        ConcurrentHashMap flags = (ConcurrentHashMap) ((FeatureCacheHolder) tracer.featureCacheHolder).source;
        if (!Boolean.TRUE.equals(flags.get("at_least_one_activity_has_been_created"))) {
            TraceRegistry.cancel(tracer);
        }
    }
}
