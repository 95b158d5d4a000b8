package traceconfig;

import java.util.LinkedHashMap;

import tracing.TraceConfig;

/**
 * A running trace: its name, the uptime it began at and its attributes (the event's tags, "source"
 * and "type"), which the configure blocks fill in while it runs.
 */
public class TraceConfiguration extends TraceConfig {

    public final String name;
    public final long startUptimeMillis;
    /** The same map as the event's tags. */
    public final LinkedHashMap<String, Object> attributes;

    public TraceConfiguration(String name, long startUptimeMillis) {
        this.name = name;
        this.startUptimeMillis = startUptimeMillis;
        this.attributes = (LinkedHashMap<String, Object>) tags;
    }
}
