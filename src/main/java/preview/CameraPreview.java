package preview;

import android.content.Context;

import io.fotoapparat.hardware.Device;

/**
 * The preview side of a camera session (SwitchTask kind 3 builds it lazily for a Fotoapparat
 * session): the context it is shown in and the session's device.
 */
public final class CameraPreview {
    public final Context context;
    public final Device device;

    public CameraPreview(Context context, Device device) {
        this.context = context;
        this.device = device;
    }

}
