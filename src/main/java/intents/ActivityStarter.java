package intents;

import android.content.Context;
import android.content.Intent;

/**
 * Starts activities for a screen: one intent, one intent for a result, or several at once.
 */
public interface ActivityStarter {

    void startActivityForResult2(int requestCode, Intent intent);

    void startIntent(Intent intent);

    void launchActivity(Intent intent);

    void startActivities3(Intent[] intents);

    /** The context the activities are started from. */
    Context getContext();
}
