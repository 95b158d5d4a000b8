package capabilities;

import java.util.Set;

import parameters.Zoom;

/** What the opened camera supports: its zoom and its flash modes. */
public final class Capabilities {
    public final Zoom zoom;
    public final Set flashModes;

    public Capabilities(Zoom zoom, Set flashModes) {
        this.zoom = zoom;
        this.flashModes = flashModes;
    }

    public final Zoom getZoom() {
        return zoom;
    }

    public final Set getFlashModes() {
        return flashModes;
    }
}
