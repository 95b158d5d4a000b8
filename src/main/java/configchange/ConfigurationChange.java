/*
 * Applies the session's flash and focus selectors to the open camera when the block is invoked.
 * Each time, it first checks that a camera was given and the configuration is a
 * CameraConfiguration. It then takes the session's lock and confirms this camera is still the
 * selected one. For each selector it turns the camera's supported mode strings into enum values,
 * lets the selector pick one, and writes the picked mode's name into the parameters. The
 * parameters are pushed back only if some selector picked a mode.
 */
package configchange;

import android.hardware.Camera;

import cameraparams.Flash;
import cameraparams.FocusMode;

import capabilityroutines.LayoutInflater2;

import config.CameraConfiguration;

import io.fotoapparat.hardware.Device;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that applies the session's configuration to the open camera after an update:
 * the flash and focus selectors pick among the modes the camera supports, and the picked modes are
 * set on its parameters. A selector that finds nothing, or a closed camera, leaves the camera as it is.
 */
public final class ConfigurationChange implements Function2<Object, Object, Object> {
    public final Device session;
    public final Camera cameraDevice;
    public final Object completion;
    public final int kind;

    public ConfigurationChange(Device session, Camera cameraDevice, Object completion, int kind) {
        this.session = session;
        this.cameraDevice = cameraDevice;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // With no camera or no CameraConfiguration there is nothing to apply, so the block
        // finishes with Unit at once.
        if (cameraDevice == null || !(session.configuration instanceof CameraConfiguration)) {
            return Unit.INSTANCE;
        }
        CameraConfiguration configuration = (CameraConfiguration) session.configuration;
        // Holding the session's monitor makes the selected-camera check and the parameter write
        // one step for any other code that locks the session.
        synchronized (session) {
            // The session may have stopped (and released this camera) since the update was queued.
            if (session.getSelectedCamera() != cameraDevice) {
                return Unit.INSTANCE;
            }
            Camera.Parameters parameters = cameraDevice.getParameters();
            boolean changed = false;
            // Only a Function1 selector takes part; a null selector, which keeps the camera's own
            // choice, skips flash entirely.
            if (configuration.flashMode instanceof Function1) {
                // The LinkedHashSet keeps the camera's listed order and drops repeats when two
                // strings map to the same Flash.
                Set<Flash> flashModes = new LinkedHashSet<>();
                List<String> supported = parameters.getSupportedFlashModes();
                // The camera returns null here when it has no flash setting, so the selector then
                // gets an empty set.
                if (supported != null) {
                    for (String mode : supported) {
                        Flash flash = LayoutInflater2.flashOf(mode);
                        if (flash != null) {
                            flashModes.add(flash);
                        }
                    }
                }
                Object flash = ((Function1) configuration.flashMode).invoke(flashModes);
                // A result that is not a Flash, such as null when nothing fits, leaves the flash
                // mode untouched.
                if (flash instanceof Flash) {
                    parameters.setFlashMode(flashName((Flash) flash));
                    changed = true;
                }
            }
            if (configuration.focusMode instanceof Function1) {
                Set<FocusMode> focusModes = new LinkedHashSet<>();
                List<String> supported = parameters.getSupportedFocusModes();
                if (supported != null) {
                    for (String mode : supported) {
                        FocusMode focus = focusOf(mode);
                        if (focus != null) {
                            focusModes.add(focus);
                        }
                    }
                }
                Object focus = ((Function1) configuration.focusMode).invoke(focusModes);
                if (focus instanceof FocusMode) {
                    parameters.setFocusMode(focusName((FocusMode) focus));
                    changed = true;
                }
            }
            // The camera is called only when a mode was set; if both selectors pick nothing, no
            // parameters are written.
            if (changed) {
                cameraDevice.setParameters(parameters);
            }
        }
        return Unit.INSTANCE;
    }

    /** Flash as the camera names it: INITIAL off, ON on, OPTIONAL auto, TORCH torch. */
    static String flashName(Flash flash) {
        switch (flash) {
            case ON:
                return Camera.Parameters.FLASH_MODE_ON;
            case OPTIONAL:
                return Camera.Parameters.FLASH_MODE_AUTO;
            case TORCH:
                return Camera.Parameters.FLASH_MODE_TORCH;
            // INITIAL and any value not listed above both map to off.
            default:
                return Camera.Parameters.FLASH_MODE_OFF;
        }
    }

    /** Focus modes in FocusMode's order: continuous picture, auto, fixed, infinity. */
    static FocusMode focusOf(String mode) {
        switch (mode) {
            case Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE:
                return FocusMode.PRIMARY;
            case Camera.Parameters.FOCUS_MODE_AUTO:
                return FocusMode.SECONDARY;
            case Camera.Parameters.FOCUS_MODE_FIXED:
                return FocusMode.TERTIARY;
            case Camera.Parameters.FOCUS_MODE_INFINITY:
                return FocusMode.FALLBACK;
            default:
                // Modes with no FocusMode, such as macro or edof, give null and are left out of
                // the selector's set.
                return null;
        }
    }

    /**
     * Inverse of focusOf: FALLBACK and any value not listed map to infinity.
     */
    static String focusName(FocusMode focus) {
        switch (focus) {
            case PRIMARY:
                return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
            case SECONDARY:
                return Camera.Parameters.FOCUS_MODE_AUTO;
            case TERTIARY:
                return Camera.Parameters.FOCUS_MODE_FIXED;
            default:
                return Camera.Parameters.FOCUS_MODE_INFINITY;
        }
    }
}
