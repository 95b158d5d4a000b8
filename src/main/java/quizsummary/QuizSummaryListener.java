/*
 * Callbacks for showing and hiding the start, progress and completed views of the quiz summary.
 */
package quizsummary;

public interface QuizSummaryListener {
    void hideCompleted();

    void hideProgress();

    void hideStart();

    void showCompleted();

    void showProgress();

    void showStart();
}
