package events;

/**
 * The event of a start of a monitored operation.
 */
public interface StartEvent {
}
