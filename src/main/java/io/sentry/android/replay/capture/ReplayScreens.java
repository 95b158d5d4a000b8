package io.sentry.android.replay.capture;

/**
 * Hands the app's merged scope callbacks the capture strategy's protected screen-at-start
 * setter (it persists the new name in the background when it changed).
 */
public final class ReplayScreens {

    private ReplayScreens() {
    }

    /** Records {@code screen} as the screen the replay started on. */
    public static void setScreenAtStart(BaseCaptureStrategy strategy, String screen) {
        strategy.setScreenAtStart(screen);
    }
}
