package f6;

import android.app.Activity;

/**
 * Hands a back press to the screen it was made for. An activity's dispatcher knows its activity
 * from the start; a fragment's is given one with {@link #attach(Activity)} and is released in the
 * fragment's onDestroy.
 */
public final class BackDispatcher {

    /** The screen the back press goes to, or null. */
    public Activity activity;

    public BackDispatcher() {
    }

    public BackDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    /** Sends a back press to the screen, if any. */
    public void onBackPressed() {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** Forgets the screen when its owner is destroyed. */
    public void onDestroy(Object owner) {
        activity = null;
    }
}
