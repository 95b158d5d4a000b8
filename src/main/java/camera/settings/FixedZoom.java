/*
 * Single shared zoom value for cameras without zoom support; equality is by reference.
 */
package camera.settings;

public final class FixedZoom extends Zoom {

    public static final FixedZoom INSTANCE = new FixedZoom();

    @Override
    public final String toString() {
        return "Zoom.FixedZoom";
    }
}
