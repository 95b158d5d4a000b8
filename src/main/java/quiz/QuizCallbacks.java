package quiz;

import examstate.ExamScreenState;

/**
 * A paper or theme questions screen as its question pages report to it: answers, a reset of the
 * questions, the hint button (hints.HintListener: its pages turn it on and off), and the exam
 * state it hands on to its presenter.
 */
public interface QuizCallbacks extends hints.HintListener {

    /** A question was answered (1-based answer index); fromUser is false for restored answers. */
    void onAnswer(int questionIndex, int answerIndex, boolean correct, boolean fromUser);

    /** The questions were reset to unanswered. */
    void onQuestionsReset();

    /** Sets the exam state the screen's presenter reports to. */
    void setExamState(ExamScreenState examScreenState);
}
