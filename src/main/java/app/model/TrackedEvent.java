package app.model;

/** An event handed on to an event consumer for tracking. */
public interface TrackedEvent {
}
