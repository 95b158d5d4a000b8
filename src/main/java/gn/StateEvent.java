package gn;

/**
 * A change of the state of one {@link StateTarget}: a new value, details, a clear, or nothing
 * (skipped). The event handler turns each into one state update (none for a skipped event).
 */
public abstract class StateEvent {
}
