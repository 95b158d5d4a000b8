/*
 * Abstract CameraParameter base with only a no-argument constructor.
 */
package camera.settings;

public abstract class CameraValueBase implements CameraParameter {
    public CameraValueBase() { }
}
