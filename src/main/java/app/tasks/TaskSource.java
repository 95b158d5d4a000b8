package app.tasks;

/**
 * The shared background executor as its callers read it from AppServices.source
 * ("getExecutor(...)"): the TaskExecutor that runs each submitted task off the main thread.
 */
public interface TaskSource extends BgExecutor {
}
