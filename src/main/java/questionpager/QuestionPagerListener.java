package questionpager;

import questionstate.QuestionStateHolder;

/**
 * A favourites questions screen as its question pages report to it.
 */
public interface QuestionPagerListener {

    /** The question at index id was answered (1-based answer); userAction is false for restored answers. */
    void onAnswered(int id, int answer, boolean correct, boolean userAction);

    /** Shows the questions again. */
    void refreshQuestions();

    /** Sets what the screen's presenter keeps the question state with. */
    void setStateHolder(QuestionStateHolder stateHolder);
}
