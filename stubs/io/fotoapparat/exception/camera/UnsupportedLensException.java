package io.fotoapparat.exception.camera;

/** Stand-in for fotoapparat's UnsupportedLensException (library not served): no camera has the wanted lens. */
public final class UnsupportedLensException extends CameraException {

    public UnsupportedLensException() {
        super("Device has no camera for the desired lens position(s).");
    }
}
