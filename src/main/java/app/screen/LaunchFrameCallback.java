/*
 * Choreographer frame callback that acts as a one-frame delay: when it runs, it posts a
 * FrameCallbackTask with the same observer and start time on the same choreographer.
 */
package app.screen;

import android.view.Choreographer;

import app.trace.FrameCallbackTask;

import timing.ScreenStartTime;

public final class LaunchFrameCallback implements Choreographer.FrameCallback {

    public final Choreographer choreographer;
    public final ScreenLaunchObserver observer;
    public final ScreenStartTime startTime;

    public LaunchFrameCallback(Choreographer choreographer, ScreenLaunchObserver observer, ScreenStartTime startTime) {
        this.choreographer = choreographer;
        this.observer = observer;
        this.startTime = startTime;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Posting from inside doFrame lands the task on the following frame; frameTimeNanos is
        // ignored.
        choreographer.postFrameCallback(new FrameCallbackTask(observer, 1, startTime));
    }
}
