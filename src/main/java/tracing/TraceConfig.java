package tracing;

import events.Event;

/**
 * The event a {@code configureTrace} block fills in: its launch source and type go into the
 * event's tags.
 */
public class TraceConfig extends Event {
}
