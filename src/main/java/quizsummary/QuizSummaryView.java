/*
 * Adds refresh and reset to the Interactor contract; QuizSummaryPresenter implements both.
 */
package quizsummary;

import store.Interactor;

public interface QuizSummaryView extends Interactor {
    void refresh();

    void reset();
}
