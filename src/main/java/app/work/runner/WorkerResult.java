package app.work.runner;

/**
 * Base of the results that hold the work database a runner works on.
 */
public abstract class WorkerResult {
}
