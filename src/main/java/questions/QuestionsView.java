package questions;

import results.ResultListener;

/**
 * A full-theme or marathon questions screen as its question pages report to it.
 */
public interface QuestionsView extends quiz.QuizCallbacks {

    /** The progress of the question at position changed. */
    void updateProgress(int position, int progress, boolean visibility, boolean completed);

    /** Starts the quiz again. */
    void restartQuiz();

    /** Shows or hides the timer. */
    void setTimerVisible(boolean visible);

    /** Sets what the screen's presenter tells about the result. */
    void setListener(ResultListener listener);

    // The question pages' host interface (question.ui.QuestionFragment takes its host as a
    // quiz.QuizCallbacks): this screen's own methods under that interface's names.

    @Override
    default void onAnswer(int questionIndex, int answerIndex, boolean correct, boolean fromUser) {
        updateProgress(questionIndex, answerIndex, correct, fromUser);
    }

    @Override
    default void onQuestionsReset() {
        restartQuiz();
    }

    @Override
    default void setFabEnabled(boolean enabled) {
        setTimerVisible(enabled);
    }

    /** This screen's presenter takes a result listener instead (setListener). */
    @Override
    default void setExamState(examstate.ExamScreenState examScreenState) {
    }
}
