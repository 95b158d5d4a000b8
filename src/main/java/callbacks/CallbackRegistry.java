package callbacks;

import android.app.Activity;

import java.util.ArrayList;

/** The callbacks an activity hands its range events to, in the order they were added. */
public final class CallbackRegistry {
    public final Activity activity;
    public final ArrayList callbacks = new ArrayList();

    public CallbackRegistry(Activity activity) {
        this.activity = activity;
    }
}
