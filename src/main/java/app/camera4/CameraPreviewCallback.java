package app.camera4;

import android.hardware.Camera;

import app.training.screen.TrainingScreenController;

import concurrency.AppExecutors;

import io.sentry.cache.f_2;

import xq.j;

public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public CameraPreviewCallback(TrainingScreenController listener) {
        this.listener = listener;
    }

    public final void onPreviewFrame(byte[] data, Camera camera) {
        j.b(data);
        TrainingScreenController controller = this.listener;

        // getClass throws on a null listener, so the failure surfaces here before any task is
        // queued.
        controller.getClass();
        // Frame handling moves to the background executor, keeping the camera callback thread
        // free; the same byte array is handed on.
        AppExecutors.background.execute(new f_2(controller, 19, data));
    }

    public final TrainingScreenController listener;
}
