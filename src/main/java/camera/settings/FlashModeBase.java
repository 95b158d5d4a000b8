/*
 * Abstract, memberless parent that makes FlashMode a CameraParameter.
 */
package camera.settings;

public abstract class FlashModeBase implements CameraParameter {
    public FlashModeBase() { }
}
