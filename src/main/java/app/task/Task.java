/*
 * Declares a single execute operation that returns an untyped result.
 */
package app.task;

public interface Task {
    Object execute();
}
