/*
 * Routes hint, page-selection, next-button and background-result callbacks to one
 * QuestionPresenter. The presenter creates several instances and gives each to a different holder,
 * so all of them read and change the same presenter fields, notably block, timer and analytics. A
 * loaded block arrives through onValue, which swaps the presenter's block and brings the screen in
 * line with it.
 */
package app.question.ui;

import android.content.res.Resources;

import hint.HintCallback;

import listeners.NextListener;
import listeners.PageListener;

import loading.LoadBlockTask;

import question.model.QuestionBlock;
import question.model.QuestionMode;

import questionevents.QuestionEventTask;

import questions.QuestionItems;

import stats.TrainingStats;

import app.callback.ValueHandler;

import app.tasks.BgTask;

import ui.toolbar.ToolbarHolder;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.question.data.Question;

public final class QuestionPaperCallbacks implements HintCallback, PageListener, ValueHandler, NextListener {
    public final QuestionPresenter presenter;

    public QuestionPaperCallbacks(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHintRequested() {
        QuestionPresenter presenter = this.presenter;
        // While examView is null, no hint is shown and no events are sent.
        if (presenter.examView != null) {
            presenter.trainingController.sendHintShownEvent();
            TrainingStats analytics = presenter.analytics;
            int statusCode = presenter.resultShare.getStatusCode();
            analytics.service.submit(new QuestionEventTask(analytics.ticketNumber, statusCode, 11), 15);
            presenter.examView.showHint();
        }
    }

    @Override
    public void onNextClicked() {
        this.presenter.advance(true);
    }

    @Override
    public void onPageSelected(int position) {
        QuestionPresenter presenter = this.presenter;
        // saveProgress runs first, so the time measured so far is submitted and the timer restarts
        // before the newly selected page is recorded.
        presenter.saveProgress();
        TrainingStats analytics = presenter.analytics;
        analytics.service.submit(new QuestionEventTask(analytics.ticketNumber, position, 10), 13);
        // position indexes block.questions directly, so it must lie within the array; the toolbar
        // title then shows that question's paper id and order.
        Question question = presenter.block.questions[position].question;
        ToolbarHolder toolbar = presenter.toolbar;
        Resources resources = presenter.resources;
        Object[] args = new Object[2];
        args[0] = question.getPaperId();
        args[1] = question.getPaperOrder();
        toolbar.setTitle(resources.getString(R.string.favorite_toolbar_paper_subtitle, args));
        if (!QuestionItems.isReadyForResult(presenter.block.questions, QuestionMode.FULL_THEME)) {
            presenter.nextButton.n();
        }
        presenter.progress.selectQuestion(position);
    }

    @Override
    public void onValue(BgTask task, Object value) {
        LoadBlockTask loadTask = (LoadBlockTask) task;
        QuestionBlock block = (QuestionBlock) value;
        QuestionPresenter presenter = this.presenter;
        // A null block leaves the current block and the screen unchanged.
        if (block == null) {
            presenter.getClass();
            return;
        }
        // Replacing block alone is not enough. restoreQuestionState copies the block's ticket
        // number, elapsed time and questions into analytics, the timer, progress and the pages.
        presenter.block = block;
        presenter.restoreQuestionState();
    }
}
