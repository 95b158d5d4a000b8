/*
 * Handles screen-compat events. When ActivityLifecycleObserver holds a current Activity, it sets
 * that Activity's current screen in FirebaseAnalytics. In every case it then passes a
 * FirebaseEvent built from the same screen and screenRes to the AnalyticsContainer held by
 * AnalyticsHolder. The FirebaseAnalytics instance, observer and Context are all read from the
 * SheetSlideCallback given at construction.
 */
package analytics2;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics5.Analytic;
import app.analytics5.AnalyticsContainer;
import app.analytics5.EventParams;
import app.firebase.events.FirebaseEvent;
import app.firebase.events.FirebaseScreenCompatEvent;
import holders.AnalyticsHolder;
import app.analytics6.ActivityLifecycleObserver;

import presenter.SheetSlideCallback;

import runtime.Intrinsics;

public final class ScreenViewHandler implements Analytic {
    public final SheetSlideCallback state;
    public final AnalyticsHolder listener;

    public ScreenViewHandler(SheetSlideCallback state, AnalyticsHolder analyticsHolder) {
        this.state = state;
        this.listener = analyticsHolder;
    }

    @Override
    public final void track(EventParams eventParams) {
        // Any EventParams other than FirebaseScreenCompatEvent fails this cast.
        FirebaseScreenCompatEvent event = (FirebaseScreenCompatEvent) eventParams;

        Intrinsics.checkNotNullParameter(event, "event");
        Integer screenRes = event.screenRes;
        String screen = event.screen;
        SheetSlideCallback state = this.state;
        ActivityLifecycleObserver activityLifecycleObserver = (ActivityLifecycleObserver) state.activityHolder;
        // With no observer or no current Activity, setCurrentScreen is skipped, but the event
        // below is still forwarded.
        if (activityLifecycleObserver != null) {
            Activity value = (Activity) activityLifecycleObserver.data;
            if (value != null) {
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) state.analytics;
                String screenName;
                // A literal screen string is used as given, without sanitizing. Only the resource
                // path runs through ScreenNames, and there screenRes must be non-null or
                // checkNotNull throws.
                if (screen == null) {
                    Intrinsics.checkNotNull(screenRes);
                    screenName = ScreenNames.resourceToScreenName(screenRes, (Context) state.context);
                } else {
                    screenName = screen;
                }
                firebaseAnalytics.setCurrentScreen(value, screenName, null);
            }
        }
        ((AnalyticsContainer) listener.container).track(new FirebaseEvent(screen, null, screenRes));
    }
}
