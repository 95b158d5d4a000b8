package hoststate;

import android.app.Activity;

/**
 * The state of the screen that hosts a component (what tracking.ErrorTracker.hostStateOf(host)
 * gives the introduction's repository): its activity, whether that activity is going away, and the
 * result it will hand back.
 */
public final class HostState {
    public final Activity activity;

    public HostState(Activity activity) {
        this.activity = activity;
    }

    /** True once the host activity is finishing or destroyed (nothing more should be shown). */
    public boolean isGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Sets the result the host activity hands back when it closes. */
    public void setResult(int resultCode) {
        if (activity != null) {
            activity.setResult(resultCode);
        }
    }
}
