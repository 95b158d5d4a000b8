/*
 * Choreographer frame callback with two behaviours picked by kind: kind 0 posts a follow-up
 * callback for an AppLifecycleCallbacks on the next frame, and any other kind records a
 * screen-open timing for a ScreenLaunchObserver.
 */
package app.trace;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.databinding.s_2;

import app.screen.ScreenLaunchObserver;
import app.screen.ScreenUtils;

import kotlin.collections.SetsKt;

import timing.ScreenStartTime;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FrameCallbackTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0:
                ((Choreographer) target).postFrameCallback(new s_2(1, (AppLifecycleCallbacks) payload));
                return;
            default:
                final ScreenLaunchObserver observer = (ScreenLaunchObserver) target;
                // Marks the observer as logged first, then tracks the elapsed time, uptimeMillis
                // minus the start time (for example 1350 − 1000 = 350), tagged with the screen
                // name under kind 2.
                observer.loggedDelegate.setValue(observer, ScreenLaunchObserver.properties[0], Boolean.TRUE);
                observer.analytics.track(ScreenUtils.createHistogram(
                        "Открытие экрана",
                        SystemClock.uptimeMillis() - ((ScreenStartTime) payload).time,
                        SetsKt.setOf(new CacheOutcome(
                                observer.screenName,
                                2))));
        }
    }
}
