package screens;

import app.analytics5.EventParams;

/**
 * A screen was shown: its name resource and its name (analytics.event.SyncManager kind 0 sends one
 * after each screen event).
 */
public final class ScreenViewEvent implements EventParams {
    public final Integer screenRes;
    public final String screen;

    public ScreenViewEvent(Integer screenRes, String screen) {
        this.screenRes = screenRes;
        this.screen = screen;
    }
}
