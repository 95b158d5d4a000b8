package pages;

/**
 * An exam screen as its question pages report answers to it.
 */
public interface PageStateListener extends quiz.QuizCallbacks {

    /** The question at questionPosition was answered with the (1-based) answerPosition. */
    void onPageStateChanged(int questionPosition, int answerPosition, boolean isAnswered, boolean isWrong);

    // The question pages' host interface (question.ui.QuestionFragment takes its host as a
    // quiz.QuizCallbacks): this screen's own methods under that interface's names.

    @Override
    default void onAnswer(int questionIndex, int answerIndex, boolean correct, boolean fromUser) {
        onPageStateChanged(questionIndex, answerIndex, correct, fromUser);
    }

    /** The exam's questions are not reset from a page. */
    @Override
    default void onQuestionsReset() {
    }

    /** The exam keeps no state from its pages. */
    @Override
    default void setExamState(examstate.ExamScreenState examScreenState) {
    }

    /** The exam shows no hint button. */
    @Override
    default void setFabEnabled(boolean enabled) {
    }
}
