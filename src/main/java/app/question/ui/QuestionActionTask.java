/*
 * Adapts QuestionPresenter to ScreenActionListener for two registrations and picks the behaviour
 * by index. With index 0, the primary action leaves the screen and the secondary action does
 * nothing. With index 1, the primary action asks the presenter to advance once the paper is ready
 * for a result, and the secondary action submits a LoadBlockTask for the current session, ticket
 * and paper category.
 */
package app.question.ui;

import app.di10.AuthComponent;

import listeners.ScreenActionListener;

import loading.LoadBlockTask;

import question.model.QuestionMode;

import questions.QuestionItems;

import app.delegates2.ScopeRegistry;

import events.SessionEvent;

import app.settings3.AppPreferences;

import stats.TrainingStats;

public final class QuestionActionTask implements ScreenActionListener {
    // 0: registered with the component holder, 1: registered with the toolbar widget
    public final int index;
    public final QuestionPresenter presenter;

    public QuestionActionTask(QuestionPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void onSecondaryAction() {
        switch (this.index) {
            case 0:
                return;
            default:
                QuestionPresenter presenter = this.presenter;
                TrainingStats analytics = presenter.analytics;
                int paperCategory = ((AppPreferences) presenter.clock.preferences).getPaperCategory();
                // Submitted under 23, the number the presenter's TaskSubscription is created with;
                // that subscription's handler casts incoming tasks to LoadBlockTask.
                analytics.service.submit(new LoadBlockTask(analytics.sessionId, analytics.ticketNumber, paperCategory), 23);
                return;
        }
    }

    @Override
    public final void onPrimaryAction() {
        switch (this.index) {
            case 0:
                QuestionPresenter presenter = this.presenter;
                presenter.navigator.close();
                presenter.saveProgress();
                // The session comes from the AuthComponent resolved through ScopeRegistry at click
                // time, not from state held here.
                presenter.serviceHolder.post(new SessionEvent(((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession()));
                return;
            default:
                QuestionPresenter presenter2 = this.presenter;
                // When the questions are not ready for a result in FULL_THEME mode, the click does
                // nothing.
                if (QuestionItems.isReadyForResult(presenter2.block.questions, QuestionMode.FULL_THEME)) {
                    presenter2.advance(false);
                    return;
                }
                return;
        }
    }
}
