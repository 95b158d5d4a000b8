package io.fotoapparat.result;

/**
 * Stand-in for fotoapparat's Photo (library not served): the JPEG bytes of a taken picture and the
 * clockwise rotation, in degrees, that shows it upright.
 */
public final class Photo {

    public final byte[] encodedImage;
    public final int rotationDegrees;

    public Photo(byte[] encodedImage, int rotationDegrees) {
        this.encodedImage = encodedImage;
        this.rotationDegrees = rotationDegrees;
    }
}
