package wrapper;

import events.EventSource;

/**
 * An event source handed on as a task's input (chatbot2.TaskRouter kind 3 makes a new one, kind 1,
 * over its source on each call): it keeps the source and its kind for the task that reads it.
 */
public final class TaskWrapper {
    public final int kind;
    public final EventSource source;

    public TaskWrapper(int kind, EventSource source) {
        this.kind = kind;
        this.source = source;
    }
}
