package io.fotoapparat.hardware;

import android.hardware.Camera;

import camera.characteristics.LensPosition;

import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.exception.camera.UnsupportedLensException;
import io.fotoapparat.result.Photo;
import io.fotoapparat.view.CameraView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for fotoapparat's hardware.Device (library not served), over android.hardware.Camera:
 * the lens position of each camera of the phone (the app's camera.characteristics.LensPosition,
 * fotoapparat's own class as the app ships it), the selector that picks the lens to open, and the
 * opened camera, which it starts, stops, zooms and takes pictures with.
 */
public class Device {

    /** Lens position of each camera, by camera id. */
    public final List<LensPosition> cameras = new ArrayList<>();
    public final CameraView cameraView;
    public Function1 lensPositionSelector;
    /** The opened camera; null while stopped. */
    public Camera camera;
    public int selectedCameraId = -1;
    /**
     * The selected camera device, completed when one is opened; releasing a camera (the app's
     * CameraUtils.releaseCamera) replaces it with a fresh, uncompleted one.
     */
    public kotlinx.coroutines.CompletableDeferred<CameraDevice> selectedCameraDevice =
            kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public Device(CameraView cameraView, Function1 lensPositionSelector) {
        this.cameraView = cameraView;
        this.lensPositionSelector = lensPositionSelector;
        int count = Camera.getNumberOfCameras();
        for (int id = 0; id < count; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            cameras.add(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? LensPosition.FRONT : LensPosition.BACK);
        }
    }

    /** The configuration (flash, focus ... selectors) the session was last given, as the app hands it in. */
    public Object configuration;

    /** Keeps the new configuration; applying it to the open camera is the caller's next step. */
    public synchronized void updateConfiguration(Object newConfiguration) {
        this.configuration = newConfiguration;
    }

    /**
     * fotoapparat's orientation routine: the open camera's preview is turned to match the screen
     * (Camera.setDisplayOrientation from the camera's mounting angle and the display rotation; a
     * front camera is mirrored). Does nothing while no camera is open.
     */
    public synchronized void updateOrientation(orientation.OrientationState orientationState) {
        if (camera == null || selectedCameraId < 0) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(selectedCameraId, info);
        int screen = orientationState.displayRotation.degrees;
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + screen) % 360) % 360;
        } else {
            result = (info.orientation - screen + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /** The opened camera, or null while stopped. */
    public synchronized Camera getSelectedCamera() {
        return camera;
    }

    /** Whether the selector finds its lens among this phone's cameras. */
    public boolean canSelectCamera(Function1 selector) {
        return selector.invoke(new LinkedHashSet<>(cameras)) != null;
    }

    public synchronized void updateLensPositionSelector(Function1 selector) {
        this.lensPositionSelector = selector;
    }

    /** Opens the camera of the selected lens and starts its preview on the camera view's surface. */
    public synchronized void start() {
        Object wanted = lensPositionSelector.invoke(new LinkedHashSet<>(cameras));
        int id = wanted == null ? -1 : cameras.indexOf(wanted);
        if (id < 0) {
            throw new UnsupportedLensException();
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            throw new CameraException(e, "Failed to open camera with lens position: " + wanted + " and id: " + id);
        }
        selectedCameraId = id;
        try {
            if (cameraView.d != null) {
                camera.setPreviewTexture(cameraView.d);
            }
        } catch (IOException e) {
            throw new CameraException(e, "Unable to start preview.");
        }
        camera.startPreview();
    }

    /** Stops the preview and releases the camera; does nothing when none is open. */
    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            selectedCameraId = -1;
        }
    }

    /** The open camera's parameters (zoom, flash modes ...). */
    public synchronized Camera.Parameters getParameters() {
        if (camera == null) {
            throw new CameraException("Camera is not opened.");
        }
        return camera.getParameters();
    }

    /** Sets the zoom to the given share (0..1) of the camera's zoom range, when it can zoom. */
    public synchronized void setZoom(float level) {
        Camera.Parameters parameters = getParameters();
        if (parameters.isZoomSupported()) {
            parameters.setZoom(Math.round(parameters.getMaxZoom() * level));
            camera.setParameters(parameters);
        }
    }

    /**
     * Takes a picture, waits for its JPEG bytes and restarts the preview (the camera stops it after
     * a capture).
     */
    public Photo takePhoto() {
        final Camera opened;
        final int id;
        synchronized (this) {
            if (camera == null) {
                throw new CameraException("Camera is not opened.");
            }
            opened = camera;
            id = selectedCameraId;
        }
        final byte[][] jpeg = new byte[1][];
        final CountDownLatch latch = new CountDownLatch(1);
        opened.takePicture(null, null, (data, source) -> {
            jpeg[0] = data;
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CameraException(e, "Interrupted while waiting for the photo.");
        }
        opened.startPreview();
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        // A front camera's image is mirrored, so its sensor orientation counts the other way.
        int rotation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - info.orientation) % 360 : info.orientation;
        return new Photo(jpeg[0], rotation);
    }
}
