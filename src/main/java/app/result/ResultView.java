package app.result;

/**
 * Where a question screen hands its finished result: {@link #showResult} shows the result of
 * {@code mistakes} wrong answers out of {@code total} (app.screens.QuizPresenter); {@link #reset} drops a result that was
 * shown, so the next one is shown again; {@link #close} hides the result shown.
 */
public interface ResultView {

    void showResult(int mistakes, int total, boolean allCorrect);

    void reset();

    /** Closes the result that is shown, when the screen goes on with the session. */
    void close();
}
