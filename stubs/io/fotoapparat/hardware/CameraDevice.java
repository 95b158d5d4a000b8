package io.fotoapparat.hardware;

import android.hardware.Camera;
import android.view.Surface;

/**
 * Stand-in for fotoapparat's hardware.CameraDevice (library not served): one opened camera of the
 * phone, with the characteristics it was opened for, the preview surface it draws on and the
 * android.hardware.Camera it runs on (the two are lateinit in the library: null until set).
 * Added for app.camera2.CameraUtils.releaseCamera.
 */
public class CameraDevice {
    /** The camera's characteristics (lens position, id ...), as the device was opened with. */
    public final Object characteristics;
    /** The preview surface; null until the preview is set. */
    public Surface surface;
    /** The opened camera; null until opened. */
    public Camera camera;

    public CameraDevice(Object characteristics) {
        this.characteristics = characteristics;
    }
}
