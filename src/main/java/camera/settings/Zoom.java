/*
 * Abstract parent of FixedZoom and VariableZoom; it does not implement CameraParameter.
 */
package camera.settings;

public abstract class Zoom {
    public Zoom() { }
}
