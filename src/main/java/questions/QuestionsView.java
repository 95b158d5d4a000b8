package questions;

import results.ResultListener;

/**
 * A full-theme or marathon questions screen as its question pages report to it.
 */
public interface QuestionsView {

    /** The progress of the question at position changed. */
    void updateProgress(int position, int progress, boolean visibility, boolean completed);

    /** Starts the quiz again. */
    void restartQuiz();

    /** Shows or hides the timer. */
    void setTimerVisible(boolean visible);

    /** Sets what the screen's presenter tells about the result. */
    void setListener(ResultListener listener);
}
