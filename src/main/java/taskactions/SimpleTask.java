package taskactions;

/**
 * A task without arguments that a list host's dispatcher (taskdispatch.TaskDispatcher) runs in
 * its order with the host's other tasks. Kind 18 is the quiz result screen's "car photos failed
 * to load" step (quiz.result.ui.QuizResultPresenter.showPhotoLoadError): the screen itself shows
 * the error snackbar, so the task only marks the point in the dispatcher's queue and has no work
 * of its own; other kinds behave the same until a caller gives them work.
 */
public final class SimpleTask implements Runnable {

    public final int kind;

    public SimpleTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // No state is held, so there is nothing to do for any kind yet.
    }
}
