package decode;

import image.BitmapImage;

/**
 * The outcome of a decode: the image it produced.
 */
public final class DecodeResult {
    public final BitmapImage image;

    public DecodeResult(BitmapImage image) {
        this.image = image;
    }
}
