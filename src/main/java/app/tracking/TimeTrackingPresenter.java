package app.tracking;

import androidx.lifecycle.LifecycleObserver;

/**
 * A screen presenter that keeps when its screen last started or stopped: mistakes.DeferredAction
 * (type 1, the lifecycle listener it registers) writes SystemClock.elapsedRealtime() into the
 * first value of {@link #timeHolder} on both.
 */
public class TimeTrackingPresenter implements LifecycleObserver {

    /** The time stamp's holder: an app.sync.SharedTaskHolder whose first value is a savedstate2.BooleanPreference. */
    public Object timeHolder;

    public TimeTrackingPresenter(Object timeHolder) {
        this.timeHolder = timeHolder;
    }
}
