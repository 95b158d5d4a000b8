/*
 * Opens a paper or its mistakes from the papers list, reading range and screen holders from the
 * presenter it wraps. Each navigation that goes ahead starts an activity through the screen
 * holder's navigator and then dismisses the dialog state held in the analytics cache. Opening
 * mistakes can stop early, after a blocking database check, when no range is set and the paper has
 * no recorded mistakes.
 */
package app.papers;

import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;
import ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity;

import data.PapersDataSources;

import dialog.DialogState;

import app.dispatch2.Analytics;

import app.navigation.ActivityLauncher;

import navigation.NavigationController;

import androidx.room.util.DBUtil;

import question.model.QuestionMode;

import app.db.result.DatabaseQueries;

import app.db.result.StatsQuery;

import app.settings3.AppPreferences;

import app.queue.ConnectivityChecker;

public final class PaperNavigator {
    public final PapersPresenter presenter;

    public PaperNavigator(PapersPresenter papersPresenter) {
        this.presenter = papersPresenter;
    }

    public void openPaper(int paperId) {
        PapersPresenter presenter = this.presenter;
        ConnectivityChecker screenHolder = presenter.screenHolder;
        // getRange loads and caches the saved bounds on first use, so the intent gets the same
        // array the presenter keeps in selectedBounds.
        int[] rawBounds = presenter.getRange();
        ActivityLauncher activityLauncher = (NavigationController) screenHolder.navigator;
        activityLauncher.startActivity(PaperActivity.createIntent(activityLauncher.getContext(), paperId, rawBounds));
        Analytics rootHolder = (Analytics) screenHolder.analytics;

        ((DialogState) rootHolder.cache).dismiss();
    }

    public void openMistakes(int paperId) {
        PapersPresenter presenter = this.presenter;

        int[] bounds = presenter.getRange();
        // A left bound of 0 means no range is selected; the presenter uses the same test to set
        // rangeActive.
        boolean hasLeftBound = bounds[0] > 0;

        // Without a selected range the mistakes screen is only opened when the paper has mistakes
        if (!hasLeftBound) {
            PapersDataSources navigator = presenter.navigator;
            int categoryId = ((AppPreferences) presenter.dataSource.preferences).getPaperCategory2();

            // The stats query runs synchronously on the calling thread, and its Boolean is unboxed
            // below, so a null result would throw.
            Boolean hasMistakes = (Boolean) DBUtil.performBlocking(
                    ((DatabaseQueries) navigator.queries).database,
                    true,
                    false,
                    new StatsQuery(paperId, categoryId, 2)
            );

            if (!hasMistakes) {
                return;
            }
        }

        ConnectivityChecker screenHolder = presenter.screenHolder;
        ActivityLauncher activityLauncher = (NavigationController) screenHolder.navigator;

        // Read directly from the field; getRange above has already filled it.
        int[] bounds2 = presenter.selectedBounds;

        QuestionMode mode;
        // The mode tells the mistakes screen whether the passed bounds filter the paper's
        // questions.
        if (presenter.rangeActive) {
            mode = QuestionMode.PAPER_FILTERED;
        } else {
            mode = QuestionMode.PAPER;
        }
        activityLauncher.startActivity(MistakesActivity.createIntent(activityLauncher.getContext(), mode, (long) paperId, bounds2));

        Analytics rootHolder = (Analytics) screenHolder.analytics;
        ((DialogState) rootHolder.cache).dismiss();
    }
}
