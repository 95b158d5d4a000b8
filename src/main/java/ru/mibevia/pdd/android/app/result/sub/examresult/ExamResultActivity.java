/*
 * Shows the result screen after an exam and decides what each button does. The base result
 * activity supplies the counts, the pass flag, the bindings, analytics and routing, and this
 * subclass plugs in exam-specific content and navigation. Back and close first dismiss an overlay
 * if one is shown. The primary button opens the exam mistakes, the secondary one starts a fresh
 * exam, and each resume logs a screen event.
 */
package ru.mibevia.pdd.android.app.result.sub.examresult;


import android.os.Bundle;

import appscope.AppXScopeHolder;

import analytics.event.ScreenEvent;

import examcontent.ExamResultContent;

import question.model.QuestionMode;

import resultactions.ResultActions;

import resultscreen.BaseResultActivity;

import resultstats.ResultStats;

import routing.ActivityRouter;

import services.AppServices;

import app.analytics2.AnalyticsPriority;

import ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity;

public class ExamResultActivity extends BaseResultActivity {

    public static final int resultCode = 0;

    /**
     * Resolved once from the app-wide scope when the activity is constructed; used only for the
     * report call.
     */
    public final AppServices notifier = AppXScopeHolder.appXScope.services();

    @Override
    public final ResultActions createResultActions() {
        // Wraps the inherited correct and total counts; both the content and the returned actions
        // read the result through this object.
        ResultStats examDataHelper = new ResultStats(
                this,
                correctCount,
                commonCount
        );
        // Exam-specific result content built from the stats and the inherited pass flag.
        ExamResultContent presenter = new ExamResultContent(
                3,
                this,
                examDataHelper,
                passed
        );
        ActivityRouter router = activityRouter();
        // The base class uses this bundle of router, content and analytics to drive the result
        // screen's actions.
        return new ResultActions(router, presenter, analytics);
    }

    @Override
    public final QuestionMode getQuestionsMode() {
        return QuestionMode.EXAM;
    }

    @Override
    public final void onBackPressed() {
        // Back only dismisses an open overlay; it leaves the screen only when no overlay is shown.
        if (isOverlayShown()) {
            hideOverlay(null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCloseClick() {
        // Same rule as back: the close button first dismisses an open overlay.
        if (isOverlayShown()) {
            hideOverlay(null);
        } else {
            super.onCloseClick();
        }
    }

    @Override
    public final void onPrimaryClick() {
        // Exam mistakes are not tied to a paper or a question range, so both of those arguments
        // are null.
        showMistakes(QuestionMode.EXAM, null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restyling happens after super.onCreate, which runs the base setup first. It applies
        // only when the exam was passed with no mistakes, so the other outcomes keep the default
        // next-button look.
        if (passed && !hasMistakes) {
            buttonsBinding.nextButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                            this,
                            2131035247
                    )
            );
            buttonsBinding.nextButton.setBackground(
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            this,
                            2131165340
                    )
            );
        }
    }

    @Override
    public final void onSecondaryClick() {
        // Leaves this screen for a brand-new exam.
        navigateTo(ExamActivity.createIntent(this));
    }

    @Override
    public final void onReportClick() {
        super.onReportClick();
        // The report text is built from two string resources. For example, "A" and "B" give "A
        // режим: B".
        String actionSubtitleProviderName = getResources().getString(2131886675);
        String modeName = getResources().getString(2131886643);
        notifier.reporter().report(
                2131886660, actionSubtitleProviderName + " " + "режим: " + modeName
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sent on every resume, not only on the first display.
        analytics.track(new ScreenEvent(
                2131886707, null, null, 4
        ));
    }
}
