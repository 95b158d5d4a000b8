package routing;

import android.app.Activity;

/** Makes the router of an activity. */
public final class RouterFactory {
    private RouterFactory() {
    }

    public static ActivityRouter create(Activity activity) {
        return new ActivityRouter(activity);
    }
}
