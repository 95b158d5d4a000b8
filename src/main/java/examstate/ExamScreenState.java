package examstate;

/**
 * The state holder of a questions screen that a paper or theme presenter is handed by its screen
 * (see {@link quiz.QuizCallbacks#setExamState}).
 */
public interface ExamScreenState {

    /** Runs the screen's failed step again (the retry of the error view). */
    void retry();
}
