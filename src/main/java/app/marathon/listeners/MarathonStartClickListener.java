/*
 * Click handler for the marathon start screen, with its action code fixed at construction. Code 0
 * starts a marathon run, and any other code logs an analytics event and opens the marathon rating.
 * Both paths build an explicit Intent and launch it through the activity's router.
 */
package app.marathon.listeners;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.marathon.MarathonRatingActivity;
import ru.mibevia.pdd.android.app.marathon.MarathonStartActivity;
import ru.mibevia.pdd.android.app.questions.sub.marathon.ui.MarathonActivity;

import app.screen.ScreenUtils;

import analytics.event.AnalyticsEvent;

import app.analytics2.AnalyticsPriority;

import app.di3.AnalyticsContainerDelegate;

public final class MarathonStartClickListener implements View.OnClickListener {
    public final int action;
    public final MarathonStartActivity activity;

    public MarathonStartClickListener(MarathonStartActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.action;
        MarathonStartActivity activity = this.activity;
        switch (i) {
            case 0: {
                ActivityRouter starter = activity.getActivityRouter();
                intent = new Intent(activity, MarathonActivity.class);
                // The start-time extra is stamped when the button is tapped, before the run screen
                // opens; this path logs no analytics.
                ScreenUtils.putStartTimeExtra(intent);
                starter.getClass();
                starter.startActivity(intent);
            }
            // The break keeps the start path from falling into the rating branch below.
            break;
            default: {
                AnalyticsContainerDelegate analytics = activity.analytics.getAnalyticsComponent();
                HashMap analyticsEvent = new HashMap();
                AnalyticsPriority analyticsPriority = AnalyticsPriority.NORMAL;
                // The event carries an empty parameter map, NORMAL priority and null for every
                // other optional field.
                AnalyticsEvent analyticsEvent2 = new AnalyticsEvent(R.string.ga_marathon, R.string.ga_marathon_to_top, null, analyticsEvent, null, null, null, null, null, null, analyticsPriority);

                analytics.track(analyticsEvent2);
                ActivityRouter starter = activity.getActivityRouter();
                intent = new Intent(activity, MarathonRatingActivity.class);
                starter.getClass();
                starter.startActivity(intent);
            }
        }
    }
}
