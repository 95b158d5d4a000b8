package intents;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen or an outside app from an activity.
 */
public final class IntentStarter {
    private IntentStarter() {
    }

    public static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
