/*
 * Starts a tracing session on construction: installs a finished-trace handler on the tracer, then
 * begins tracing and attaches a ResultAction tagged 5.
 */
package app.trace;

import actions.ResultAction;

import app.ui.theme.SheetSlideCallback;

import kotlin.jvm.internal.Intrinsics;

import calribex.presenter.Tracer;

import tracing.TraceRegistry;

public final class TraceSession {
    public final Tracer tracer;
    public final ResultAction firstListener;
    public final ResultAction secondListener;

    public TraceSession(Tracer tracer, ResultAction first, ResultAction second) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        this.tracer = tracer;
        this.firstListener = first;
        this.secondListener = second;

        // Routes finished traces to logFinishedTrace.
        SheetSlideCallback listener = new SheetSlideCallback(1, this, TraceSession.class, "logFinishedTrace", "logFinishedTrace(Ldrom/metrics/performance/trace/Trace$FinishedTrace;)V", 0, 0, 4);
        // The handler is set under the tracer's lock and before begin, so it is installed before
        // tracing starts.
        synchronized (tracer) {
            tracer.finishedTraceHandler = listener;
        }

        TraceRegistry.begin(tracer);

        TraceRegistry.attach(tracer, new ResultAction(5));
    }
}
