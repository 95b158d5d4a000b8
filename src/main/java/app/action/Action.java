package app.action;

/**
 * Marker of a message handed to a store or screen (intents, events, key objects).
 */
public interface Action {
}
