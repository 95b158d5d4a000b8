package sizing;

/**
 * The size an image is decoded to; ORIGINAL keeps the image's own size (scaled by the density).
 */
public enum TargetSize {
    ORIGINAL
}
