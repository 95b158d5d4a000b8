package camera.settings;

/**
 * Marker for a value that can be set on the camera (a resolution, a flash or focus mode, an fps
 * range ...).
 */
public interface CameraParameter {
}
