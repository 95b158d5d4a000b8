package tasks;

import app.screens.QuizPresenter;

/**
 * A step posted to a handler to run after a delay; {@code kind} picks the step and the type of
 * {@code target}.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                // The loaded ticket is handed to the pager and its start page shown.
                QuizPresenter presenter = (QuizPresenter) target;
                presenter.paginator.setQuestions(presenter.questions);
                presenter.showPosition(false);
                break;
            }
            default:
                break;
        }
    }
}
