package app.coroutine3;

/**
 * An event that changes the feed's state (change state, close).
 */
public interface StateEvent {
}
