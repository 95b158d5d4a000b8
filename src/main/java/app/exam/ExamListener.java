/*
 * Bridges the exam screen's dialog, timer, exit, selection and background-result callbacks to one
 * ResultPresenter. Timer expiry, dismissal and confirmation all end in saveProgress and differ
 * only in the flag passed, which is true only on confirmation. Selecting a question saves elapsed
 * time and queues a position task, then updates the subtitle and moves the question store to the
 * new index. A delivered question block replaces the presenter's block and reopens the answer gate
 * that ExamActionHandler closed.
 */
package app.exam;

import app.tasks.BgTask;
import dialog.ConfirmListener;
import dialog.RetryListener;
import exit.ExitListener;
import app.callback.ValueHandler;
import position.QuestionPositionTask;
import tracking.SessionTracker;
import question.model.QuestionBlock;
import app.main.SelectCallback;

public final class ExamListener implements ConfirmListener, ValueHandler, RetryListener, SelectCallback, ExitListener,
        ru.mibevia.pdd.android.app.timer.ui.TimerController.TimerFinishedListener
{

    public final ResultPresenter presenter;

    public ExamListener(ResultPresenter presenter)
    {
        this.presenter = presenter;
    }

    /** The session time ran out: progress is saved, which shows the result once the session is over. */
    @Override
    public void onTimerFinished()
    {
        presenter.saveProgress(false);
    }

    @Override
    public void onDismissed()
    {
        presenter.saveProgress(false);
    }

    @Override
    public void onRetry()
    {
        ResultPresenter _presenter;

        _presenter = this.presenter;

        // Without a theme binding the retry is ignored entirely, and the timer is not reset
        // either.
        if (_presenter.themeBinding != null)
        {
            _presenter.timer.reset();
            _presenter.themeBinding.retry();
        }
    }

    @Override
    public void onConfirmed()
    {
        presenter.saveProgress(true);
    }

    @Override
    public void onQuestionSelected(int questionIndex)
    {
        ResultPresenter _presenter;
        SessionTracker _tracker;
        _presenter = this.presenter;
        _presenter.saveElapsedTime();
        _tracker = _presenter.tracker;
        // The selected index is queued for persistence against the tracker's ticket number through
        // the tracker's services, ahead of any screen update.
        _tracker.services.submit(new QuestionPositionTask(_tracker.ticketNumber, questionIndex, 4), 13);
        _presenter.updateSubtitle(questionIndex);

        if (!_presenter.isThemeTraining())
        {
            _presenter.toolbar.n();
        }

        _presenter.questionStore.selectQuestion(questionIndex);
    }

    @Override
    public void onValue(BgTask bgTask, Object resultObject)
    {
        QuestionBlock questionBlock;
        ResultPresenter  _resultPresenter;

        // A result of any other type fails this cast with a ClassCastException; null passes the
        // cast.
        questionBlock = (QuestionBlock) resultObject;
        _resultPresenter = this.presenter;
        // The reloaded block (or none) has arrived: answers are taken again.
        _resultPresenter.answerGate.open = true;

        // With a null result the gate is still reopened, but the previous block and its loaded
        // questions stay in place.
        if (questionBlock != null)
        {
            _resultPresenter.questionBlock = questionBlock;
            _resultPresenter.loadQuestions();
        }
    }
}
