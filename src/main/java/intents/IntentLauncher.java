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
}
