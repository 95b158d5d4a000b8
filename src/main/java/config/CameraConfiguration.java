package config;

/**
 * The camera settings, each a selector that picks one value from what the camera supports:
 * flash, focus, JPEG quality, exposure, frame processor, preview FPS range, anti-banding,
 * sensor sensitivity, picture and preview resolution. A null selector leaves the camera's own
 * choice. In {@code mask}, a set bit i means "field i not given".
 */
public final class CameraConfiguration {
    public final Object flashMode;
    public final Object focusMode;
    public final Object jpegQuality;
    public final Object exposureCompensation;
    public final Object frameProcessor;
    public final Object previewFpsRange;
    public final Object antiBandingMode;
    public final Object sensorSensitivity;
    public final Object pictureResolution;
    public final Object previewResolution;

    public CameraConfiguration(Object flashMode, Object focusMode, Object jpegQuality, Object exposureCompensation, Object frameProcessor,
                               Object previewFpsRange, Object antiBandingMode, Object sensorSensitivity, int mask) {
        this(flashMode, focusMode, jpegQuality, exposureCompensation, frameProcessor, previewFpsRange, antiBandingMode, sensorSensitivity, null, null);
    }

    public CameraConfiguration(Object flashMode, Object focusMode, Object jpegQuality, Object exposureCompensation, Object frameProcessor,
                               Object previewFpsRange, Object antiBandingMode, Object sensorSensitivity, Object pictureResolution, Object previewResolution) {
        this.flashMode = flashMode;
        this.focusMode = focusMode;
        this.jpegQuality = jpegQuality;
        this.exposureCompensation = exposureCompensation;
        this.frameProcessor = frameProcessor;
        this.previewFpsRange = previewFpsRange;
        this.antiBandingMode = antiBandingMode;
        this.sensorSensitivity = sensorSensitivity;
        this.pictureResolution = pictureResolution;
        this.previewResolution = previewResolution;
    }

    /**
     * A copy with the flash (bit 0), focus (bit 1) and picture resolution (bit 8) selectors
     * replaced where their bit in {@code mask} is clear; every other field is kept.
     */
    public static CameraConfiguration copy(CameraConfiguration config, Object flashMode, Object focusMode, Object pictureResolution, int mask) {
        return new CameraConfiguration(
                (mask & 1) != 0 ? config.flashMode : flashMode,
                (mask & 2) != 0 ? config.focusMode : focusMode,
                config.jpegQuality,
                config.exposureCompensation,
                config.frameProcessor,
                config.previewFpsRange,
                config.antiBandingMode,
                config.sensorSensitivity,
                (mask & 256) != 0 ? config.pictureResolution : pictureResolution,
                config.previewResolution);
    }
}
