package capabilityroutines;

import android.hardware.Camera;

import cameraparams.Flash;
import cameraparams.VariableZoom;
import cameraparams.Zoom;

import capability.Capabilities;

import io.fotoapparat.hardware.Device;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The camera capability routine: reads what the open camera supports (its zoom range and flash
 * modes) into Capabilities.
 */
public final class LayoutInflater2 {
    private LayoutInflater2() {
    }

    /** Zoom is variable when the camera can zoom, else a fixed zoom; flash modes by their names. */
    public static Capabilities getCapabilities(Device device) {
        Camera.Parameters parameters = device.getParameters();
        Zoom zoom;
        if (parameters.isZoomSupported()) {
            List<Integer> ratios = parameters.getZoomRatios();
            zoom = new VariableZoom(parameters.getMaxZoom(), ratios != null ? ratios : new ArrayList<>());
        } else {
            zoom = new FixedZoom();
        }
        Set<Flash> flashModes = new LinkedHashSet<>();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null) {
            for (String mode : modes) {
                Flash flash = flashOf(mode);
                if (flash != null) {
                    flashModes.add(flash);
                }
            }
        }
        return new Capabilities(zoom, flashModes);
    }

    /** The camera's flash mode name as Flash: off, on, auto (optional) and torch; others none. */
    public static Flash flashOf(String mode) {
        switch (mode) {
            case Camera.Parameters.FLASH_MODE_OFF:
                return Flash.INITIAL;
            case Camera.Parameters.FLASH_MODE_ON:
                return Flash.ON;
            case Camera.Parameters.FLASH_MODE_AUTO:
                return Flash.OPTIONAL;
            case Camera.Parameters.FLASH_MODE_TORCH:
                return Flash.TORCH;
            default:
                return null;
        }
    }

    /** The zoom of a camera that cannot zoom. */
    static final class FixedZoom extends Zoom {
    }
}
