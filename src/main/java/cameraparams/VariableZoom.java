package cameraparams;

import java.util.List;

/**
 * Variable zoom: {@code zoomRatios} holds the ratio of each zoom step in hundredths (100 is 1x),
 * {@code maxZoom} the index of the largest step.
 */
public final class VariableZoom extends Zoom {
    public final int maxZoom;
    public final List<Integer> zoomRatios;

    public VariableZoom(int maxZoom, List<Integer> zoomRatios) {
        this.maxZoom = maxZoom;
        this.zoomRatios = zoomRatios;
    }
}
