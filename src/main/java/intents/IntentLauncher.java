package intents;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts activities for intents.
 */
public class IntentLauncher {

    /** Starts the activity of the intent from the given activity. */
    public static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** The activity this launcher starts activities from, when it is built over one. */
    public Activity activity;

    public IntentLauncher() {
    }

    public IntentLauncher(Activity activity) {
        this.activity = activity;
    }

    /** Starts the activity of the intent from this launcher's activity. */
    public void launch(Intent intent) {
        activity.startActivity(intent);
    }
}
