package tracing;

import android.os.SystemClock;

import calribex.presenter.Tracer;

import dradezo.WebViewRef;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import traceconfig.TraceConfiguration;

/**
 * Runs the app-start trace ("APP_STARTUP") of a {@link Tracer}: begins it once, lets configure
 * blocks fill in its attributes while it runs, cancels it without a report, or finishes it and
 * hands the finished trace to the tracer's finished-trace handler.
 */
public final class TraceRegistry {

    public static final String APP_STARTUP = "APP_STARTUP";

    private TraceRegistry() {
    }

    @SuppressWarnings("unchecked")
    private static ConcurrentHashMap<String, TraceConfiguration> running(Tracer tracer) {
        return (ConcurrentHashMap<String, TraceConfiguration>) ((WebViewRef) tracer.webViewRef).getWrapped();
    }

    /** Begins the app-start trace unless it is already running. */
    public static void begin(Tracer tracer) {
        running(tracer).putIfAbsent(APP_STARTUP, new TraceConfiguration(APP_STARTUP, SystemClock.uptimeMillis()));
    }

    /** Runs the configure block on the running app-start trace; nothing when none runs. */
    public static void attach(Tracer tracer, Function1 block) {
        TraceConfiguration trace = running(tracer).get(APP_STARTUP);
        if (trace != null) {
            synchronized (trace) {
                block.invoke(trace);
            }
        }
    }

    /** Drops the running app-start trace; nothing is reported for it. */
    public static void cancel(Tracer tracer) {
        running(tracer).remove(APP_STARTUP);
    }

    /**
     * Ends the running app-start trace and hands it, with its duration, to the tracer's
     * finished-trace handler. Returns the ended trace, or null when none was running.
     */
    public static TraceConfiguration finish(Tracer tracer) {
        TraceConfiguration trace = running(tracer).remove(APP_STARTUP);
        if (trace == null) {
            return null;
        }
        Function1 handler;
        synchronized (tracer) {
            handler = (Function1) tracer.finishedTraceHandler;
        }
        if (handler != null) {
            handler.invoke(new app.startup.StartupEvent(trace.attributes,
                    SystemClock.uptimeMillis() - trace.startUptimeMillis));
        }
        return trace;
    }
}
