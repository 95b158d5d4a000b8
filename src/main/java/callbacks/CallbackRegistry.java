package callbacks;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The callbacks an activity hands its range events to, in the order they were added.
 *
 * <p>It is also the analytics the recent-photo picker screen is given
 * (RecentPhotoPickerActivity passes it where RecentPhotoPickerScreen takes its
 * {@link analytics.Analytics}): an event is handed to every callback that is an
 * {@link app.analytics5.Analytic}, in order. (The activity's own callback,
 * activitycallbacks.ActivityRangeCallback, is not one yet, so those events reach no tracker.)
 */
public final class CallbackRegistry implements analytics.Analytics {
    public final Activity activity;
    public final ArrayList callbacks = new ArrayList();

    public CallbackRegistry(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void track(app.analytics5.EventParams event) {
        for (Object callback : callbacks) {
            if (callback instanceof app.analytics5.Analytic) {
                ((app.analytics5.Analytic) callback).track(event);
            }
        }
    }
}
