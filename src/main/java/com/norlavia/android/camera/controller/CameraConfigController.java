/*
 * Configures a fotoapparat-style camera and starts and stops it with the owner's lifecycle.
 * onCreate reports whether a front lens exists and waits for the camera's capabilities. Once they
 * arrive, it enables torch support and, for variable zoom only, attaches pinch scaling. Each pinch
 * factor multiplies the stored zoom level, which is clamped and pushed to both the zoom control
 * and the camera.
 */
package com.norlavia.android.camera.controller;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import capabilities.Capabilities;

import configuration.CameraConfig;

import controls.SettingsControl;
import controls.ZoomControl;

import io.fotoapparat.view.FocusView;

import kotlin.Unit;

import parameters.FlashMode;
import parameters.Zoom;

import photo.Camera;

import selectors.FocusSelectors;
import selectors.FpsSelectors;
import selectors.LensSelectors;
import selectors.ResolutionSelectors;
import selectors.Selectors;

public class CameraConfigController implements DefaultLifecycleObserver {

    /**
     * The focus selectors are tried in the listed order, and the first mode the device supports is
     * used.
     */
    private static final CameraConfig cameraConfig = CameraConfig.builder()
        .focusMode(Selectors.firstAvailable(
            FocusSelectors.continuousFocus(), FocusSelectors.autoFocus(), FocusSelectors.fixedFocus(), FocusSelectors.infinityFocus()
        ))
        .pictureResolution(ResolutionSelectors.highestResolution())
        .previewFpsRange(FpsSelectors.highestFps())
        .build();

    private final Camera camera;
    private final FocusView focusView;
    private final SettingsControl cameraSettings;
    private final ZoomControl zoom;

    /**
     * zoomRange is set only when the capabilities report variable zoom. applyZoom is attached only
     * in that case, so it never reads this field while it is null.
     */
    private Zoom.VariableZoom zoomRange;
    /**
     * The level starts at 0, so the first pinch gives 0 * v = 0, which is then clamped up to 1.0.
     */
    private float zoomLevel;

    public CameraConfigController(Camera camera, FocusView focusView, SettingsControl cameraSettings, ZoomControl zoom) {
        this.camera = camera;
        this.focusView = focusView;
        this.cameraSettings = cameraSettings;
        this.zoom = zoom;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        camera.start();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        camera.stop();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        setUpCamera();
    }

    private void setUpCamera() {
        zoom.setAvailable(camera.isAvailable(LensSelectors.front()));
        // The capabilities arrive asynchronously, so torch and zoom support are set only after the
        // camera has reported them.
        camera.getCapabilities().whenAvailable(this::handleCapabilities);
    }

    private Unit handleCapabilities(Capabilities capabilities) {
        if (capabilities == null) {
            return null;
        }

        final Zoom zoomFunction = capabilities.getZoom();
        if (zoomFunction instanceof Zoom.VariableZoom) {
            zoomRange = (Zoom.VariableZoom) zoomFunction;
            focusView.setScaleListener(this::applyZoom);
        }
        // The torch is offered only when TORCH is among the supported flash modes.
        cameraSettings.setTorchAvailable(capabilities.getFlashModes().contains(FlashMode.Torch.TORCH));
        return null;
    }

    /**
     * For example, a top ratio of 400 gives max = 4.0. With zoomLevel 2.0 and a pinch factor of
     * 1.5 the new level is 3.0, and the camera receives (3 - 1) / (4 - 1) ≈ 0.67.
     */
    private Unit applyZoom(float v) {
        // ratios are given in percent; the scaled zoom is clamped to [1, max]
        float max = ((Integer) zoomRange.getRatios().get(zoomRange.getMaxZoom())) / 100.0f;
        float f = (zoomLevel * v);
        if (f < 1.0f) {
            f = 1.0f;
        }
        if (f > max) {
            f = max;
        }
        zoomLevel = f;
        zoom.setZoom(zoomLevel);
        // The camera takes a 0..1 fraction, so the 1..max level is mapped linearly: 1 becomes 0
        // and max becomes 1.
        camera.setZoom((zoomLevel - 1.0f) / (max - 1.0f));
        return null;
    }

}
