package handlers;

/**
 * A back or close handler: {@link #execute()} runs it and tells whether it took the event.
 */
public interface ExecutableTask {

    /** Runs the handler; true when it consumed the event. */
    boolean execute();
}
