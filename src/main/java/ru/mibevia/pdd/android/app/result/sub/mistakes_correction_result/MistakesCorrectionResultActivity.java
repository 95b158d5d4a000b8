/*
 * Shows the result of a mistakes-correction pass for one paper. onCreate reads the paper id and
 * counts from the launching intent before the base setup runs, then sets a title and, on a pass,
 * swaps the error text for a subtitle. The primary button either returns to the paper list and the
 * paper itself, or reopens the correction for the same paper. Either way this screen finishes, and
 * the choice is logged as an analytics event.
 */
package ru.mibevia.pdd.android.app.result.sub.mistakes_correction_result;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;

import java.util.HashMap;

import papercontent.PaperResultContent;

import question.model.QuestionMode;

import resultactions.ResultActions;

import resultscreen.BaseResultActivity;

import resultstats.ResultStats;

import routing.ActivityRouter;

import app.analytics2.AnalyticsPriority;

import ru.mibevia.pdd.android.app.papers.PapersActivity;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.correction.ui.MistakesCorrectionActivity;
import ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity;

public class MistakesCorrectionResultActivity extends BaseResultActivity {

    public static final int resultCode = 0;

    /**
     * Taken from the intent's int extra "PAPER_ID"; it is -1 when that extra is missing.
     */
    public int paperId;

    @Override
    public final ResultActions createResultActions() {
        // The content reuses the generic paper result presentation, fed with this paper's id and
        // counts.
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
        return QuestionMode.MISTAKES_CORRECTION;
    }

    @Override
    public final void onSecondaryClick() {
        // no additional action
    }

    @Override
    public final void onPrimaryClick() {
        // The pass flag is not read from the intent here; it is whatever the base class holds
        // after its setup.
        if (passed) { // если сдал

            // Launched as a two-entry stack, so the paper list ends up under the paper screen and
            // back from the paper returns to the list. CLEAR_TOP on both drops any copies of these
            // screens that are already above them in the task.
            Intent toPapers = new Intent(getApplicationContext(), PapersActivity.class);
            toPapers.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent toPaperActivity = PaperActivity.createIntent(this, paperId, null);
            toPaperActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivities(new Intent[]{toPapers, toPaperActivity});

            analytics.track(new AnalyticsEvent(
                    2131886599,
                    2131886602,
                    null, new HashMap<>(), null, null, null, null, null, null, AnalyticsPriority.NORMAL
            ));

        } else { // если ещё нет

            ActivityRouter router = activityRouter();
            // The id is sent boxed as a Long, so the receiver has to read a long extra; for
            // example, paper 7 becomes 7L.
            Long paperIdExtra = (long) paperId;
            Intent intent = new Intent(this, MistakesCorrectionActivity.class);
            intent.putExtra("PAPER_ID", paperIdExtra);
            router.startActivity(intent);

            // Both branches send the same first id with a different second id, so the pass and
            // retry choices can be told apart.
            analytics.track(new AnalyticsEvent(
                    2131886599,
                    2131886601,
                    null, new HashMap<>(), null, null, null, null, null, null, AnalyticsPriority.NORMAL
            ));

        }

        // Runs in both branches, so this result screen is removed from the back stack behind the
        // new screens.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These fields are set before super.onCreate so they already hold the intent values when
        // the base creation runs. Missing counts default to 0.
        paperId = getIntent().getIntExtra("PAPER_ID", -1);
        correctCount = getIntent().getIntExtra("CORRECT_COUNT", 0);
        commonCount = getIntent().getIntExtra("COMMON_COUNT", 0);
        super.onCreate(savedInstanceState);
        if (passed) {
            // On a pass, the error count line is hidden and a caption subtitle is shown in its
            // place.
            captionBinding.errorsText.setVisibility(View.GONE);
            captionBinding.captionSubtitle.setVisibility(View.VISIBLE);
        }
        // The title uses the paper number, so it shows -1 if the intent had no paper id.
        titleController.setTitle(getString(2131886890, paperId));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The options item is always hidden on this screen.
        boolean r = super.onCreateOptionsMenu(menu);
        MenuItem menuItem = this.optionsMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        return r;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume.
        analytics.track(new ScreenEvent(2131886718, null, null, 4));
    }
}
