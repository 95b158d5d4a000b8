/*
 * Passes the user id, user properties and screen views straight to the Firebase event tracker. The
 * app and the analytics container are held but not read here.
 */
package userprops;

import analytics2.FirebaseEventTracker;
import app.analytics5.AnalyticsContainer;
import ru.mibevia.pdd.android.app.core.App;

/** The analytics' user data, handed to the Firebase tracker of the app. */
public class DefaultUserAnalytics implements useranalytics.UserAnalytics {
    public final App app;
    public final AnalyticsContainer container;
    public final FirebaseEventTracker tracker;

    public DefaultUserAnalytics(App app, AnalyticsContainer container, FirebaseEventTracker tracker) {
        this.app = app;
        this.container = container;
        this.tracker = tracker;
    }

    @Override
    public void setUserId(String userId) {
        tracker.setUserId(userId);
    }

    @Override
    public void setUserProperty(String name, String value) {
        // The name and value reach the tracker unchanged, so a null value is passed on as is.
        tracker.setUserProperty(name, value);
    }

    @Override
    public void trackScreen(int screenNameRes) {
        // Hands on the string resource id, not a resolved screen name.
        tracker.trackScreen(screenNameRes);
    }

}
