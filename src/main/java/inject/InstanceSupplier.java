package inject;

/**
 * Hands out the object it was built for (chosen by its index where it has one); the
 * object is built on first use and kept.
 */
public class InstanceSupplier {

}
