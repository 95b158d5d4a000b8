package io;


/**
 * Picks the tasks (the task objects a chain runs) a listener wants to hear of.
 */
public interface TaskFilter {
    boolean accepts(Object task);
}
