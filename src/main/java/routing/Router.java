package routing;

import android.app.Activity;
import android.content.Intent;

/**
 * The router of a start screen (splash, changelog): it opens the next screen and then lets the
 * start screen go.
 */
public class Router extends ActivityRouter {

    public Router(Activity activity) {
        super(activity);
    }

    /** Opens the screen of the intent. */
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    /** Leaves the start screen once the next one is open, so back does not return to it. */
    public void proceed() {
        activity.finish();
    }
}
