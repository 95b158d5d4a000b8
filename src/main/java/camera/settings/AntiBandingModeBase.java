/*
 * Abstract, memberless parent that makes AntiBandingMode a CameraParameter.
 */
package camera.settings;

public abstract class AntiBandingModeBase implements CameraParameter {
    public AntiBandingModeBase() { }
}
