package pageview;

import screen.ScreenDelegate;

/**
 * A mistakes screen as its page callbacks see it: paging state, retry, loading and the delegate
 * that closes it.
 */
public interface MistakesPageView extends quiz.QuizCallbacks {

    /** The visible page range changed. */
    void setPageState(int currentVisibleItem, int visibleItems, boolean isFirstPage, boolean isLast);

    /** The user asked to load the questions again. */
    void onRetry();

    /** Shows or hides the loading state. */
    void setLoading(boolean loading);

    /** Sets what the screen's presenters call to close it. */
    void setDelegate(ScreenDelegate delegate);

    // The question pages' host interface (question.ui.QuestionFragment takes its host as a
    // quiz.QuizCallbacks): this screen's own methods under that interface's names.

    @Override
    default void onAnswer(int questionIndex, int answerIndex, boolean correct, boolean fromUser) {
        setPageState(questionIndex, answerIndex, correct, fromUser);
    }

    @Override
    default void onQuestionsReset() {
        onRetry();
    }

    @Override
    default void setFabEnabled(boolean enabled) {
        setLoading(enabled);
    }

    /** This screen's presenters take a screen delegate instead (setDelegate). */
    @Override
    default void setExamState(examstate.ExamScreenState examScreenState) {
    }
}
