package imagepick;

/**
 * Host of an image source (camera or gallery) that delivers picked photos.
 */
public interface ImageSourceHost {
}
