/*
 * Maps a screen prompt's primary and secondary actions onto QuizPresenter, branching on kind. Kind
 * 0's primary action closes the result view, syncs elapsed countdown time with the paginator's
 * status code, posts a SessionEvent, and logs completion. Its secondary action resumes the timer.
 * Other kinds resume the timer after answering, if finished, or stop last-value tracking and
 * report the session.
 */
package app.screens;

import app.di10.AuthComponent;
import listeners.ScreenActionListener;
import events.SessionEvent;
import quiz.QuestionRules;
import app.delegates2.ScopeRegistry;

public final class ScreenLifecycle implements ScreenActionListener {

    public final int kind;
    public final QuizPresenter owner;

    public ScreenLifecycle(QuizPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPrimaryAction() {
        switch (kind) {
            case 0: {
                QuizPresenter p = owner;
                p.resultView.close();
                int page = p.paginator.getStatusCode();
                p.syncTimer(p.countdown.getElapsedTime(), page);
                p.pipeline.post(new SessionEvent(((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession()));
                p.analytics.logCompleted();
                break;
            }
            default: {
                QuizPresenter p = owner;
                // The answer handler is called only when QuestionRules.isFinished is true; the
                // timer resumes either way.
                if (QuestionRules.isFinished(p.questions, p.mode)) {
                    p.onAnswerButtonClicked(false);
                }
                p.timer.resume();
                break;
            }
        }
    }

    @Override
    public final void onSecondaryAction() {
        switch (kind) {
            case 0:
                owner.timer.resume();
                break;
            default: {
                QuizPresenter p = owner;
                // Tracking is switched off before reportSession runs.
                p.paginator.shouldTrackLastValue = false;
                p.reportSession();
                break;
            }
        }
    }
}
