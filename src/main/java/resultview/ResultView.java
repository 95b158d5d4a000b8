package resultview;

import quiz.result.ui.QuizResultListener;

/**
 * The result view of the car-photo role of quiz.result.ui.QuizResultPresenter; it reports the
 * result load (start, success, error, cancel) to the listener the presenter sets.
 */
public interface ResultView {

    void setListener(QuizResultListener listener);
}
