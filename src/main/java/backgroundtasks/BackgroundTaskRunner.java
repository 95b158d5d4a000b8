package backgroundtasks;

/** The task runner that runs a task off the main thread (quiz3.DispatchTask kind 8 hands it the result task). */
public interface BackgroundTaskRunner extends tasks.TaskRunner {
    void execute(Object task);
}
