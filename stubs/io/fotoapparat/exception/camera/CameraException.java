package io.fotoapparat.exception.camera;

/** Stand-in for fotoapparat's CameraException (library not served): a camera operation failed. */
public class CameraException extends RuntimeException {

    public CameraException(Throwable cause, String message) {
        super(message, cause);
    }

    public CameraException(String message) {
        super(message);
    }
}
