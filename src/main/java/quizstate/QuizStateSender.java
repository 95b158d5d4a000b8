package quizstate;

/**
 * Sends the quiz state and reports the answer, as the car-photo role of
 * quiz.result.ui.QuizResultPresenter receives it: the presenter sets what runs when the result
 * has loaded and when loading failed.
 */
public interface QuizStateSender {

    Object getOnLoaded();

    void setOnLoaded(Object onLoaded);

    Object getOnFailed();

    void setOnFailed(Object onFailed);
}
