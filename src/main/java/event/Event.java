package event;

/**
 * An event that a presenter sends on; open modes travel as events.
 */
public interface Event {
}
