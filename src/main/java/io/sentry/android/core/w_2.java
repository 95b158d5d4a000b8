package io.sentry.android.core;

import measurement.ScreenDetails;
import measurement.ScreenService;

/**
 * The app's own R8-merged task that sits in a library package (not Sentry API): the measurement
 * thread's step when an activity with screen tracking pauses. It records the pause time on the
 * screen service and, when the screen that was left is the one published, withdraws it (as the
 * service's own elapsed-time step does for the untracked case).
 */
public final class w_2 implements Runnable {
    public final ScreenService screens;
    public final ScreenDetails details;
    public final long elapsedRealtime;

    public w_2(ScreenService screens, ScreenDetails details, long elapsedRealtime) {
        this.screens = screens;
        this.details = details;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public void run() {
        synchronized (screens) {
            screens.lastElapsedRealtime = elapsedRealtime;
            if (screens.publishedScreen == details) {
                screens.publishedScreen = null;
            }
        }
    }
}
