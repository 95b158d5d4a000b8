package holder;

import android.app.Activity;

/** Gives access to the intent an activity was started with (read through {@link #activity}). */
public final class IntentHolder {
    public final Activity activity;

    public IntentHolder(Activity activity) {
        this.activity = activity;
    }
}
