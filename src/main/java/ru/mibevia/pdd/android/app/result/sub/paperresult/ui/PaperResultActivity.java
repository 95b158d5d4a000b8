/*
 * Shows the result of one exam paper, either whole or limited to a question range. onCreate reads
 * the counts, the pass flag, the paper id and an optional range from the intent built by
 * createIntent. It derives a filtered flag from the range, and that flag picks the question mode,
 * the title, the menu visibility and the screen event. The primary and secondary buttons pick
 * between showing mistakes, retrying the paper, moving to the next paper and starting an exam,
 * depending on the pass flag and whether there were mistakes.
 */
package ru.mibevia.pdd.android.app.result.sub.paperresult.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import appscope.AppXScopeHolder;

import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;

import java.util.HashMap;

import papercontent.PaperResultContent;

import question.model.QuestionMode;

import resultactions.ResultActions;

import resultscreen.BaseResultActivity;

import resultstats.ResultStats;

import routing.ActivityRouter;

import services.AppServices;

import app.analytics2.AnalyticsPriority;

import ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity;
import ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity;

public class PaperResultActivity extends BaseResultActivity {

    /**
     * Resolved from the app scope at construction; used only for the report call.
     */
    public final AppServices notifier = AppXScopeHolder.appXScope.services();

    public int paperId;

    /**
     * When present, element 0 is the first question and element 1 is the last one or 0. It is
     * passed on unchanged to the next paper and mistakes screens, so the same range carries over.
     */
    public int[] questionsRangeBounds;

    /**
     * Set in onCreate before the base setup and read by getQuestionsMode, so the base class
     * already sees the correct mode.
     */
    public boolean filtered;

    @Override
    public final ResultActions createResultActions() {
        ResultStats examDataHelper = new ResultStats(
                this,
                correctCount,
                commonCount
        );
        PaperResultContent presenter = new PaperResultContent(
                this,
                passed,
                paperId,
                examDataHelper
        );
        ActivityRouter router = activityRouter();
        return new ResultActions(router, presenter, analytics);
    }

    @Override
    public final QuestionMode getQuestionsMode() {
        // A range that starts above 0 gives a separate mode; a null range or a start of 0 counts
        // as the full paper.
        if (filtered) {
            return QuestionMode.PAPER_FILTERED;
        } else {
            return QuestionMode.PAPER;
        }
    }

    @Override
    public final void onSecondaryClick() {
        // Outcome table for this button. Passed with mistakes goes to the next paper, passed with
        // no mistakes goes to a new exam, and not passed retries the same paper.
        if (passed) { // если сдал
            if (hasMistakes) {
                analytics.track(new AnalyticsEvent(
                        2131886660,
                        2131886667,
                        null, new HashMap<>(), null, null, null, null, null, null, AnalyticsPriority.NORMAL
                ));
                // следующий билет, после последнего снова первый
                navigateTo(PaperActivity.createIntent(this, paperId % 40 + 1, questionsRangeBounds));
            } else {
                navigateTo(ExamActivity.createIntent(this));
            }
        } else { // если ещё нет
            analytics.track(new AnalyticsEvent(
                    2131886660,
                    2131886668,
                    null, new HashMap<>(), null, null, null, null, null, null, AnalyticsPriority.NORMAL
            ));
            // Retries the same paper with the same range.
            navigateTo(PaperActivity.createIntent(this, paperId, questionsRangeBounds));
        }
    }

    @Override
    public final void onPrimaryClick() {
        // Mirror table for this button. Passed with mistakes shows the mistakes, a clean pass goes
        // to the next paper, and not passed also shows the mistakes.
        if (passed) { // если сдал
            if (hasMistakes) {
                // The current mode is passed along so that a filtered paper's mistakes stay within
                // the same range.
                showMistakes(getQuestionsMode(), (long) paperId, questionsRangeBounds);
            } else {
                analytics.track(new AnalyticsEvent(
                        2131886660,
                        2131886667, null, new HashMap<>(), null, null, null, null, null, null, AnalyticsPriority.NORMAL
                        ));
                // следующий билет, после последнего снова первый
                navigateTo(PaperActivity.createIntent(this, paperId % 40 + 1, questionsRangeBounds));
            }
        } else { // если ещё нет
            showMistakes(getQuestionsMode(), (long) paperId, questionsRangeBounds);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Every extra is read before super.onCreate, so the base class works with the launching
        // values. Missing values default to paper -1, not passed, and zero counts.
        paperId = getIntent().getIntExtra("PAPER_ID", -1);
        passed = getIntent().getBooleanExtra("PASSED", false);
        correctCount = getIntent().getIntExtra("CORRECT_COUNT", 0);
        commonCount = getIntent().getIntExtra("COMMON_COUNT", 0);
        questionsRangeBounds = getIntent().getIntArrayExtra("QUESTIONS_RANGE_BOUNDS");
        // Null-safe check; for example, {5, 10} and {5, 0} are filtered, while {0, 10} and null
        // are not.
        filtered = questionsRangeBounds != null && questionsRangeBounds[0] > 0;
        super.onCreate(savedInstanceState);
        if (filtered) {
            int questionFrom = questionsRangeBounds[0];
            // A filtered range needs at least two elements, since element 1 is read without a
            // length check.
            int questionTo = questionsRangeBounds[1];
            // An upper bound above 0 gives a "from-to" title; otherwise the title has only the
            // start. For example, {5, 10} gives paper, 5 and 10, while {5, 0} gives paper and 5.
            String title = questionTo > 0
                    ? getString(2131887044, paperId, questionFrom, questionTo)
                    : getString(2131887045, paperId, questionFrom);
            titleController.setTitle(title);
        } else {
            titleController.setTitle(getString(2131886890, paperId));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        boolean r = super.onCreateOptionsMenu(menu);
        // The options item is hidden only for a filtered range; the full paper keeps it.
        if (filtered) {
            MenuItem menuItem = optionsMenuItem;
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        }
        return r;
    }

    @Override
    public final void onReportClick() {
        super.onReportClick();
        String actionSubtitleProviderName = getResources().getString(2131886675);
        // Same report format as the exam screen, but with a paper-mode string.
        String modeName = getResources().getString(2131886650);
        notifier.reporter().report(
                2131886660, actionSubtitleProviderName + " " + "режим: " + modeName
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (filtered) {
            // A filtered result logs a different screen for a pass than for a fail; a full paper
            // always logs one screen.
            analytics.track(new ScreenEvent(
                    passed
                            ? 2131886722
                            : 2131886721,
                    null, null, 4
            ));
        } else {
            analytics.track(new ScreenEvent(
                    2131886724, null, null, 4
            ));
        }
    }

    /**
     * The extra keys here must match the ones read in onCreate. The range may be null for a full
     * paper.
     */
    public static Intent createIntent(Context context, int questionCorrectCount, int totalQuestionCount, boolean passed, int paperId, int[] questionsRangeBounds) {
        Intent intent = new Intent(context, PaperResultActivity.class);
        intent.putExtra("CORRECT_COUNT", questionCorrectCount);
        intent.putExtra("COMMON_COUNT", totalQuestionCount);
        intent.putExtra("PASSED", passed);
        intent.putExtra("PAPER_ID", paperId);
        intent.putExtra("QUESTIONS_RANGE_BOUNDS", questionsRangeBounds);
        return intent;
    }

}
