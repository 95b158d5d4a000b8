/*
 * Routes the exam screen's primary and secondary actions to a shared ResultPresenter. The kind
 * fixed at construction picks the behavior: 0 takes one branch, any other value takes the other.
 * The presenter's navigator, timer, tracker, answer gate and question block are the state it acts
 * on. For a non-zero kind, the secondary action closes the answer gate and queues a block load;
 * ExamListener.onValue reopens that gate once a block result arrives.
 */
package app.exam;

import app.di10.AuthComponent;
import listeners.ScreenActionListener;
import events.SessionEvent;
import loading.LoadBlockTask;
import tracking.SessionTracker;
import question.model.QuestionMode;
import app.delegates2.ScopeRegistry;
import app.settings3.AppPreferences;
import util.ListUtils;

/**
 * ExamActionHandler handles different actions in the exam.
 * There are some pairs of different actions, they share the same handler
 */
public final class ExamActionHandler implements ScreenActionListener
{

    /**
     * Chooses the behavior pair: 0 takes the case 0 branches, and every other value, negatives
     * included, takes the default branches.
     */
    public final int kind;
    public final ResultPresenter presenter;

    public ExamActionHandler(final ResultPresenter presenter, final int kind)
    {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onSecondaryAction()
    {
        switch(kind){
            case 0:{
                ResultPresenter _presenter;
                _presenter = this.presenter;
                _presenter.navigator.close();
                break;
            }
            default:{
                ResultPresenter _presenter;
                SessionTracker _tracker;
                int paperCategory;

                _presenter = this.presenter;
                // Answers are shut off before the load is queued, so none are taken while the
                // block is being replaced; ExamListener.onValue sets the flag back to true.
                _presenter.answerGate.open = false;
                _tracker = _presenter.tracker;
                paperCategory = ((AppPreferences) _presenter.categoryInteractor.preferences)
                        .getPaperCategory2();
                _tracker.services.submit(new LoadBlockTask(_tracker.category, _tracker.ticketNumber, paperCategory), 23);
                break;
            }
        }
    }

    @Override
    public final void onPrimaryAction()
    {
        switch(kind){
            case 0:{
                ResultPresenter  _presenter;
                _presenter = this.presenter;
                _presenter.timer.reset();

                _presenter.saveElapsedTime();
                // The session is taken from the AuthComponent resolved through ScopeRegistry at
                // the moment of the call; the handler keeps no reference to it.
                _presenter.serviceHolder.post(new SessionEvent(((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession()));
                break;
            }
            default:{
                ResultPresenter  _presenter;
                boolean requiresEarlySave;

                requiresEarlySave = false;

                _presenter = presenter;

                // Progress is saved only when every question counts as answered in THEME mode; the
                // screen closes either way, so leaving with unanswered questions closes without a
                // save.
                if (ListUtils.allAnswered(_presenter.questionBlock.questions, QuestionMode.THEME))
                {
                    _presenter.saveProgress(requiresEarlySave);
                }

                _presenter.navigator.close();
                break;
            }
        }
    }
}
