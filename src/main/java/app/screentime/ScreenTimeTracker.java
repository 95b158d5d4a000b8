/*
 * Lifecycle observer whose resume handler, while isTracking is set, stamps the resume time and
 * adds the time since a recorded pause to totalVisibleMillis; the pause handler does nothing. It
 * acts only after being added to a Lifecycle as an observer.
 */
package app.screentime;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class ScreenTimeTracker implements LifecycleObserver {

    public long resumeStartMillis,
            lastPauseMillis, startedMillis, stoppedMillis,
            lastVisibleMillis, pausedAtMillis;
    public long totalVisibleMillis;
    public boolean isTracking;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    // Records the resume time, adds the time passed since a recorded pause and stops tracking.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (!isTracking) {
            return;
        }

        resumeStartMillis = System.currentTimeMillis();

        // Zero means no pause is recorded. Paused at 1000 and resumed at 4000 adds 3000 ms, and
        // the mark is then cleared so that span is counted once.
        if (pausedAtMillis != 0) {
            totalVisibleMillis += System.currentTimeMillis() - pausedAtMillis;
            pausedAtMillis = 0;
        }
        isTracking = false;
    }
}
