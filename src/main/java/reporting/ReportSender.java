package reporting;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import network.Transport;
import timing.TimeSource;

/**
 * Sender of one named report stream (SwitchHolder kind 29 builds it): the transport, the clock,
 * the storage and formatter of the reports, the set of reports in flight (shared with the holder,
 * so both see the same contents), the listener and the executor it runs on.
 */
public final class ReportSender {
    public final Transport transport;
    public final TimeSource timeSource;
    public final ReportStorage storage;
    public final ReportFormatter formatter;
    public final Context context;
    public final String name;
    public final Set pending;
    public final ReportListener listener;
    public final ScheduledExecutorService executor;

    public ReportSender(Transport transport, TimeSource timeSource, ReportStorage storage, ReportFormatter formatter,
            Context context, String name, Set pending, ReportListener listener, ScheduledExecutorService executor) {
        this.transport = transport;
        this.timeSource = timeSource;
        this.storage = storage;
        this.formatter = formatter;
        this.context = context;
        this.name = name;
        this.pending = pending;
        this.listener = listener;
        this.executor = executor;
    }
}
