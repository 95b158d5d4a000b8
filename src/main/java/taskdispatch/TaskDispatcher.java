package taskdispatch;

/**
 * Runs the tasks of a list host (the dispatcher of a recycler.ListAdapterHost, as the car-photo
 * role of quiz.result.ui.QuizResultPresenter reads it from its chains' hosts). The tasks it is
 * given are the app's task objects, not plain Runnables.
 */
public interface TaskDispatcher {

    /** Runs {@code task}. */
    void execute(Object task);
}
