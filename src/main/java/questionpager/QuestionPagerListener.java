package questionpager;

import questionstate.QuestionStateHolder;

/**
 * A favourites questions screen as its question pages report to it.
 */
public interface QuestionPagerListener extends quiz.QuizCallbacks {

    /** The question at index id was answered (1-based answer); userAction is false for restored answers. */
    void onAnswered(int id, int answer, boolean correct, boolean userAction);

    /** Shows the questions again. */
    void refreshQuestions();

    /** Sets what the screen's presenter keeps the question state with. */
    void setStateHolder(QuestionStateHolder stateHolder);

    // The question pages' host interface (question.ui.QuestionFragment takes its host as a
    // quiz.QuizCallbacks): this screen's own methods under that interface's names.

    @Override
    default void onAnswer(int questionIndex, int answerIndex, boolean correct, boolean fromUser) {
        onAnswered(questionIndex, answerIndex, correct, fromUser);
    }

    @Override
    default void onQuestionsReset() {
        refreshQuestions();
    }

    /** This screen's presenter takes a question state holder instead (setStateHolder). */
    @Override
    default void setExamState(examstate.ExamScreenState examScreenState) {
    }
}
