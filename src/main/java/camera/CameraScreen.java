package camera;

/**
 * A camera screen as its flash button sees it (app.ui.click.ThemeAdapterFactory.screen, read by
 * app.dictionary.ui.ActionClickListener kind 17): the flash controller (cameractl.FlashController),
 * the screen's event tracker (tracking.EventTracker) and the flash toggle
 * (app.ui.click.ThemeAdapterFactory).
 */
public final class CameraScreen {

    public final Object controller;
    public final Object tracker;
    public final Object toggle;

    public CameraScreen(Object controller, Object tracker, Object toggle) {
        this.controller = controller;
        this.tracker = tracker;
        this.toggle = toggle;
    }
}
