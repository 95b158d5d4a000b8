package app.factory;

/**
 * Marks a holder that builds the objects of one component scope (e.g. the send-worker scope).
 */
public interface Factory {
}
