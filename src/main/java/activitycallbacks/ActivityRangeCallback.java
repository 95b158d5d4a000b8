package activitycallbacks;

import android.app.Activity;

import callbacks.RangeCallback;

/** Range callback of an activity: the activity whose range events it takes. */
public final class ActivityRangeCallback implements RangeCallback {
    public final Activity activity;

    public ActivityRangeCallback(Activity activity) {
        this.activity = activity;
    }
}
