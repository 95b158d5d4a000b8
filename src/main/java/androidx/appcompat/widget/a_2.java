package androidx.appcompat.widget;

import android.content.Intent;

import app.result.ui.PaperResultPresenter;

import routing.ActivityRouter;

import sources.QuestionsSource;

/**
 * Opens the paper result screen for a finished paper (the paper screen's result views: PaperActivity
 * builds the plain one, the filtered one over the question range, and the one with recommendations
 * that app.screens.QuizPresenter shows every fourth paper while promos are on). The result intent
 * is PaperResultPresenter.createResultIntent's (the keys the result screen reads).
 */
public final class a_2 implements QuestionsSource {
    public final ActivityRouter router;
    /** The question range of a filtered paper; null for the whole paper. */
    public final int[] questionsRange;
    public final int paperId;
    public final PaperResultPresenter presenter;
    public final boolean enableRecommendations;

    public a_2(ActivityRouter router, int paperId, PaperResultPresenter presenter, boolean enableRecommendations) {
        this.router = router;
        this.questionsRange = null;
        this.paperId = paperId;
        this.presenter = presenter;
        this.enableRecommendations = enableRecommendations;
    }

    public a_2(ActivityRouter router, int[] questionsRange, int paperId, PaperResultPresenter presenter) {
        this.router = router;
        this.questionsRange = questionsRange;
        this.paperId = paperId;
        this.presenter = presenter;
        this.enableRecommendations = false;
    }

    /**
     * Opens the result screen: {@code mistakes} of {@code total} (app.screens.QuizPresenter hands
     * the count of its wrong answers, QuestionUtils.collectAnswers), passed when all are correct.
     */
    @Override
    public void showResult(int mistakes, int total, boolean allCorrect) {
        Intent intent = PaperResultPresenter.createResultIntent(router.getContext(), allCorrect, total,
                mistakes, paperId, enableRecommendations, questionsRange);
        router.startActivity(intent);
    }

    /** The result is its own screen, so there is nothing shown here to clear. */
    @Override
    public void reset() {
    }

    /** Likewise nothing to close: the result screen closes itself. */
    @Override
    public void close() {
    }
}
