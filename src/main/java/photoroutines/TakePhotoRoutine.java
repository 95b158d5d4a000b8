package photoroutines;

import io.fotoapparat.hardware.Device;
import io.fotoapparat.result.Photo;

/** The camera routine that takes a photo with the selected device. */
public final class TakePhotoRoutine {
    private TakePhotoRoutine() {
    }

    /** Takes a picture with the device's open camera and waits for its JPEG. */
    public static Photo takePhoto(Device device) {
        return device.takePhoto();
    }
}
