package cameracore;

import configchange.ConfigurationChange;

import io.fotoapparat.Fotoapparat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts (kind 1) or stops (kind 0) the session's camera; run as an operation on the camera
 * executor. Starting applies the session's configuration to the opened camera; a failure to start
 * goes to the session's camera error callback.
 */
public final class CameraStateTask implements Function0 {
    public final Fotoapparat cameraManager;
    public final int kind;

    public CameraStateTask(Fotoapparat cameraManager, int kind) {
        this.cameraManager = cameraManager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            try {
                cameraManager.device.start();
                // The opened camera gets the session's configuration (flash, focus).
                new ConfigurationChange(cameraManager.device, cameraManager.device.getSelectedCamera(), null, 12).invoke(null, null);
            } catch (RuntimeException e) {
                cameraManager.cameraErrorCallback.invoke(e);
            }
        } else {
            cameraManager.device.stop();
        }
        return Unit.INSTANCE;
    }
}
