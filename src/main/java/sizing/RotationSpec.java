package sizing;

/**
 * How an image is rotated when it is decoded.
 */
public interface RotationSpec {
}
