/*
 * Routes the hint, page-change and next-button events of the mistakes-correction screen back into
 * one MistakesCorrectionPresenter. The presenter builds three instances of this class and hands
 * them to its pager, navigation and toolbar.
 */
package mistakes;

import app.exam.ui.ScreenRouter;
import app.main.NextListener;
import app.main.PageListener;

import hint.HintCallback;

import question.model.QuestionItem;
import question.model.QuestionMode;
import question.util.QuestionItems;

import savedstate2.BooleanPreference;

public final class CorrectionCallbacks implements HintCallback, PageListener, NextListener {
    public final MistakesCorrectionPresenter presenter;

    public CorrectionCallbacks(MistakesCorrectionPresenter mistakesCorrectionPresenter) {
        this.presenter = mistakesCorrectionPresenter;
    }

    @Override
    public void onHintRequested() {
        // Nothing happens until a router has been set on the presenter. Once it is set, the hint
        // event is sent before the result is closed.
        MistakesCorrectionPresenter q = presenter;
        ScreenRouter host = q.router;
        if (host != null) {
            q.summary.sendHintShownEvent();
            q.router.closeResult();
        }
    }

    @Override
    public void onNextClick() {
        // Passing true makes the presenter use the pager's smooth next-page move or, if every item
        // is answered, open the result.
        presenter.advance(true);
    }

    @Override
    public void onPageSelected(int i) {
        MistakesCorrectionPresenter q = presenter;
        q.updateToolbarTitle(i);
        BooleanPreference booleanPreference = q.mistakesQuestions;
        // pendingCorrection is true on a restored screen, so the first page change after restoring
        // skips this toolbar call.
        if (!QuestionItems.isAllAnswered((QuestionItem[]) booleanPreference.getOrDefault(booleanPreference.defaultValue), QuestionMode.MISTAKES_CORRECTION) && !q.pendingCorrection) {
            q.toolbar.n();
        }
        // This is cleared on every page change, so only one selection is ever skipped.
        q.pendingCorrection = false;
    }
}
