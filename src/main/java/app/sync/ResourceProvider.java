package app.sync;

/**
 * Gives the resources the sync needs.
 */
public interface ResourceProvider {
}
