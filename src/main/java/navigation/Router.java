package navigation;

import android.app.Activity;

/**
 * The router of a screen hosted in an activity (the paid themes host keeps it in its
 * app.metrics2.ErrorReporter): {@link #close()} leaves the screen, as its back press does.
 * {@code host} is the screen's Activity, or a navigation.NavigationController / routing.ActivityRouter
 * over it.
 */
public class Router {

    public final Object host;

    public Router(Object host) {
        this.host = host;
    }

    /** The activity the screen runs in, or null. */
    public Activity activity() {
        if (host instanceof Activity) {
            return (Activity) host;
        }
        if (host instanceof NavigationController) {
            return ((NavigationController) host).activity;
        }
        if (host instanceof routing.ActivityRouter) {
            return ((routing.ActivityRouter) host).activity;
        }
        return null;
    }

    /** Leaves the screen. */
    public void close() {
        Activity activity = activity();
        if (activity != null) {
            activity.finish();
        }
    }
}
