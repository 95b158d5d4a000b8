package task;

import java.util.concurrent.Executor;

import listener.ListenerRegistry;

/**
 * What a BgInteractor runs on: the executor of its tasks and the listeners its subscriptions
 * registered, by task class or target (the plain and the sticky set).
 */
public final class TaskEnvironment {

    private final TaskExecutor executor;
    private final ListenerRegistry listeners = new ListenerRegistry();
    private final ListenerRegistry stickyListeners = new ListenerRegistry();

    public TaskEnvironment(Executor background) {
        this.executor = new TaskExecutor(background);
    }

    public TaskExecutor getExecutor() {
        return executor;
    }

    public ListenerRegistry getListeners() {
        return listeners;
    }

    public ListenerRegistry getStickyListeners() {
        return stickyListeners;
    }
}
