package orientation;

/**
 * The camera sensor's orientation relative to the device, as reported in its characteristics.
 */
public abstract class Orientation {
}
