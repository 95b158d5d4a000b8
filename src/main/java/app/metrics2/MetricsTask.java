package app.metrics2;

import sinks.MetricsSink;

/**
 * The session trigger controller's metrics task: one per controller, over the metrics sink the
 * controller is built with (SessionTriggerController keeps it as {@code categoryInteractor}); the
 * session lifecycle observer runs it on the controller's task host
 * (ActivityLifecycleObserver: {@code timerHost.execute(task, task.getClass())}).
 */
public final class MetricsTask implements app.tasks.BgTask {

    public final MetricsSink repository;

    public MetricsTask(MetricsSink repository) {
        this.repository = repository;
    }

    /**
     * Reads the events pending in the sink's event store (without removing them) and returns
     * them; an inner-layer sink without a store yields an empty list. The first commit names no
     * further step of this task.
     */
    @Override
    public Object run() {
        MetricsSink sink = repository;
        while (sink != null && sink.eventStore0 == null) {
            sink = sink.metricsSink0;
        }
        if (sink == null) {
            return new java.util.ArrayList<>();
        }
        return sink.eventStore0.peekEvents();
    }
}
