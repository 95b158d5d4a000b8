package sizing;

/**
 * The size an image is resized to when it is decoded.
 */
public interface ResizeSpec {
}
