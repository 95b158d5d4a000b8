package host;

import android.app.Activity;

/** The host of a screen: the activity the screen is shown in. */
public class ActivityHost {
    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }
}
