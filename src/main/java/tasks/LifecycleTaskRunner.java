package tasks;

import dispatch.TaskDispatcher;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle task runner: holds the objects it is built with and hands them out to the app graph.
 */
public class LifecycleTaskRunner {
    public final TaskDispatcher dispatcher;
    public final LifecycleRegistry lifecycle;

    public LifecycleTaskRunner(TaskDispatcher dispatcher, LifecycleRegistry lifecycle) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
    }

}
