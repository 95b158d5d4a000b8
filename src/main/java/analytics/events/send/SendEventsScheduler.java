package analytics.events.send;

/** Schedules the sending of stored analytics events. */
public interface SendEventsScheduler {
}
