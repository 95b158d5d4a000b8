package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.hardware.CameraExecutor;
import io.fotoapparat.hardware.Device;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for fotoapparat's Fotoapparat (library not served): the camera session that is started,
 * stopped and given a new configuration. The no-argument session keeps its started flag and the last
 * configuration it was given. The session built over a camera view owns the {@link Device} (the
 * phone's cameras, over android.hardware.Camera) and the {@link CameraExecutor} that runs its camera
 * operations one at a time; {@code helpers} is its logger and {@code cameraConfiguration} the
 * configuration (focus, flash, ... selectors) it was last given, both as the app hands them in.
 */
public class Fotoapparat {

    /** The camera thread shared by the sessions, as fotoapparat's default executor. */
    public static final CameraExecutor sharedExecutor = new CameraExecutor();

    private boolean started;
    private UpdateConfiguration configuration;

    public Context context;
    public CameraView cameraView;
    public FocusView focusView;
    public Device device;
    public CameraExecutor executor;
    public Object cameraConfiguration;
    public Function1 cameraErrorCallback;
    public Object helpers;

    public Fotoapparat() {
    }

    public Fotoapparat(Context context, CameraView cameraView, FocusView focusView, Function1 lensPosition,
            Object cameraConfiguration, Function1 cameraErrorCallback, Object logger) {
        this.context = context;
        this.cameraView = cameraView;
        this.focusView = focusView;
        this.cameraConfiguration = cameraConfiguration;
        this.cameraErrorCallback = cameraErrorCallback;
        this.helpers = logger;
        this.executor = sharedExecutor;
        this.device = new Device(cameraView, lensPosition);
    }

    /**
     * Starts the camera session: the session over a camera view opens its device on the camera
     * thread, as fotoapparat does; a camera that fails to open goes to the error callback.
     */
    public void start() {
        started = true;
        if (device != null) {
            executor.submit(() -> {
                try {
                    device.start();
                } catch (io.fotoapparat.exception.camera.CameraException e) {
                    if (cameraErrorCallback != null) {
                        cameraErrorCallback.invoke(e);
                    }
                }
                return null;
            });
        }
    }

    /** Stops the camera session (and releases the device's camera on the camera thread). */
    public void stop() {
        started = false;
        if (device != null) {
            executor.submit(() -> {
                device.stop();
                return null;
            });
        }
    }

    /** Applies a new configuration (e.g. a frame processor) to the running session. */
    public void updateConfiguration(UpdateConfiguration newConfiguration) {
        configuration = newConfiguration;
    }

    /**
     * Switches to the camera of another lens with the given configuration: on the camera thread, the
     * open camera is stopped and the new lens opened; a failure goes to the error callback.
     */
    public void switchTo(final Function1 lensPosition, final Object newConfiguration) {
        executor.submit(() -> {
            try {
                device.stop();
                device.updateLensPositionSelector(lensPosition);
                cameraConfiguration = newConfiguration;
                device.start();
            } catch (RuntimeException e) {
                cameraErrorCallback.invoke(e);
            }
            return null;
        });
    }
}
