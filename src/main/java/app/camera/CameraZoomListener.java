/*
 * A Kotlin Function1 with two roles chosen by kind: kind 0 receives the camera capabilities
 * requested in onStart, and kind 1 receives pinch scale factors from the focus view. Kind 0
 * installs the kind-1 listener only when the zoom is a VariableZoom, so zoomRange is always set
 * before any scale arrives.
 */
package app.camera;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.click.ThemeAdapterFactory;

import io.fotoapparat.Fotoapparat;
import cameracore.ZoomTask;

import cameraparams.Flash;
import cameraparams.VariableZoom;
import cameraparams.Zoom;

import capability.Capabilities;

import kotlin.jvm.functions.Function1;

import operations.Operation;

public final class CameraZoomListener implements Function1 {
    public final int kind;
    public final CameraPreviewController controller;

    public CameraZoomListener(CameraPreviewController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Capabilities r = (Capabilities) obj;
                // A null result is ignored, leaving zoom and flash controls as they were.
                if (r != null) {
                    Zoom zoom = r.zoom;
                    if (zoom instanceof VariableZoom) {
                        CameraPreviewController cameraPreviewController = this.controller;
                        cameraPreviewController.zoomRange = (VariableZoom) zoom;
                        cameraPreviewController.focusView.setScaleListener(new CameraZoomListener(cameraPreviewController, 1));
                    }
                    ThemeAdapterFactory controls = this.controller.controls;
                    // The flash button is shown only when Flash.OPTIONAL is among the supported
                    // modes.
                    boolean contains = r.flashModes.contains(Flash.OPTIONAL);
                    ((ImageView) controls.flashButton).setVisibility(contains ? 0 : 8);
                }
                return null;
            }
            default: {
                float scale = (Float) obj;
                CameraPreviewController previewController = this.controller;
                VariableZoom range = previewController.zoomRange;
                // Zoom ratios are stored in hundredths; for example, 400 at the maxZoom index
                // gives 4.0.
                float maxZoom = ((Integer) range.zoomRatios.get(range.maxZoom)).intValue() / 100.0f;
                // The scale multiplies the running zoom and the result is clamped to [1, maxZoom].
                // From 1.0 with scale 2.0 and maxZoom 4.0, f is 2.0, and the label reads "2.0x"
                // and is visible since 2.0 > 1.1.
                float f = previewController.zoomLevel * scale;
                if (f < 1.0f) {
                    f = 1.0f;
                }
                if (f > maxZoom) {
                    f = maxZoom;
                }
                previewController.zoomLevel = f;
                TextView zoomText = (TextView) previewController.callbacks.readyAsyncCalls;
                zoomText.setVisibility(f > 1.1f ? 0 : 8);
                zoomText.setText(String.format("%.1fx", Float.valueOf(f)));
                Fotoapparat cameraManager = previewController.cameraManager;
                // The zoom is sent normalised to the range 0 to 1: (2.0 − 1) / (4.0 − 1) ≈ 0.33 in
                // the example.
                float f2 = (previewController.zoomLevel - 1.0f) / (maxZoom - 1.0f);
                cameraManager.executor.submit(new Operation(true, new ZoomTask(cameraManager, f2)));
                return null;
            }
        }
    }
}
