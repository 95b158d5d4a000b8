package app.camera;

import navigation.NavigationController;

/**
 * Holds the navigation host that the capture completion callback acts on.
 */
public final class CaptureHolder {
    public final NavigationController host;

    public CaptureHolder(NavigationController host) {
        this.host = host;
    }
}
