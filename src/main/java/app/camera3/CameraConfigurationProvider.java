/*
 * Exposes eight camera settings as Function1 getters, implemented by both CameraConfiguration and
 * UpdateConfiguration.
 */
package app.camera3;

import kotlin.jvm.functions.Function1;

public interface CameraConfigurationProvider {
    Function1 getSensorSensitivity();

    Function1 getPreviewResolution();

    Function1 getExposureCompensation();

    Function1 getPreviewFpsRange();

    Function1 getPictureResolution();

    Function1 getFocusMode();

    Function1 getFrameProcessor();

    Function1 getFlashMode();
}
