/*
 * Click handler for the marathon result screen, whose action code is fixed at construction and
 * picks the button. Code 0 logs two analytics events and opens the mistakes list in marathon mode.
 * Any other code logs one event and opens the marathon rating screen. Both paths launch through
 * the activity's router.
 */
package app.marathon.listeners;

import android.content.Intent;
import android.view.View;

import routing.ActivityRouter;

import tracking.ScreenTracker;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.marathon.MarathonRatingActivity;
import ru.mibevia.pdd.android.app.marathon.MarathonResultActivity;
import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;

import question.model.QuestionMode;

public final class MarathonResultClickListener implements View.OnClickListener {
    public final int action;
    public final MarathonResultActivity activity;

    public MarathonResultClickListener(MarathonResultActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.action;
        MarathonResultActivity activity = this.activity;
        switch (i) {
            case 0: {
                ScreenTracker screenTracker = activity.screenTracker;
                // One event is logged under the marathon category and one under the marathon
                // screen category, both before navigation.
                screenTracker.trackEvent(R.string.ga_marathon, R.string.ga_marathon_to_errors);
                screenTracker.trackEvent(R.string.ga_marathon_screen, R.string.ga_marathon_screen_my_error);
                ActivityRouter starter = activity.getActivityRouter();
                intent = MistakesActivity.createIntent(activity, QuestionMode.MARATHON, null, null);
                // getClass() throws NullPointerException if the router is null, so that failure
                // surfaces before startActivity is called.
                starter.getClass();
                starter.startActivity(intent);
                return;
            }
            default: {
                activity.screenTracker.trackEvent(R.string.ga_marathon, R.string.ga_marathon_to_top);
                ActivityRouter starter = activity.getActivityRouter();
                intent = new Intent(activity, MarathonRatingActivity.class);
                starter.getClass();
                starter.startActivity(intent);
                return;
            }
        }
    }
}
