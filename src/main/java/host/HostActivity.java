package host;

import android.os.Looper;
import android.view.View;
import android.view.Window;

import calribex.ThemeHolder;
import routing.ActivityRouter;

/**
 * The activity that hosts a screen, as its screens use it: its window and views, its theme
 * holder, the router that starts other activities from it, its analytics tracker and its
 * permission request helper; like every app activity it
 * provides the host components that its screens and fragments use.
 */
public interface HostActivity extends app.base.HostComponents {

    Window getWindow();

    <T extends View> T findViewById(int id);

    ThemeHolder getThemeHolder();

    ActivityRouter activityRouter();

    /** The looper of the activity's main thread, for work its screens post to the UI. */
    Looper getMainLooper();
    /** The activity's back-button / screen analytics tracker. */
    f6.AnalyticsTracker analyticsTracker();
    /** The activity's runtime-permission request helper. */
    app.holder.ComponentHolder permissionRequestFactory();
}
