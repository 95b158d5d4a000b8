package app.camera3;

import config.ConfigValue;

/**
 * Both CameraConfiguration and UpdateConfiguration implement this; jpegQuality and antiBandingMode
 * are not exposed here.
 */
public interface CameraConfigurationProvider {
    ConfigValue getSensorSensitivity();

    ConfigValue getPreviewResolution();

    ConfigValue getExposureCompensation();

    ConfigValue getPreviewFpsRange();

    ConfigValue getPictureResolution();

    ConfigValue getFocusMode();

    ConfigValue getFrameProcessor();

    ConfigValue getFlashMode();
}
