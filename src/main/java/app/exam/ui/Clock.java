package app.exam.ui;

/**
 * The question screen's session clock: started again when the user retries after a failed
 * request (QuizPresenter keeps it; none is set while the screen runs without one).
 */
public interface Clock {

    void start();
}
