/*
 * Zoom value for cameras that support zoom, holding the highest zoom index and its ratio list,
 * compared and hashed by both.
 */
package camera.settings;

import java.util.List;

public final class VariableZoom extends Zoom {

    public final int maxZoom;

    public final List zoomRatios;

    public VariableZoom(int maxZoom, List zoomRatios) {
        this.maxZoom = maxZoom;
        this.zoomRatios = zoomRatios;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VariableZoom)) {
            return false;
        }
        final VariableZoom that = (VariableZoom)other;
        if (this.maxZoom != that.maxZoom) {
            return false;
        }
        // The lists are compared through xq.j.a, after the cheaper maxZoom check.
        if (!xq.j.a(this.zoomRatios, that.zoomRatios)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.maxZoom) * 31;
        // Calls zoomRatios.hashCode(), so the list must not be null; maxZoom 10 contributes 10 *
        // 31 = 310 before the list hash is added.
        return this.zoomRatios.hashCode() + result;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("Zoom.VariableZoom(maxZoom=")
                .append(this.maxZoom)
                .append(", zoomRatios=")
                .append(this.zoomRatios)
                .append(')')
                .toString();
    }
}
