package tasks;

/**
 * Work run off the main thread, returning its result.
 */
public interface BackgroundTask {

    Object run();
}
