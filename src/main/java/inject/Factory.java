package inject;

/**
 * Creates or returns the instance it was set up for.
 */
public interface Factory {

    Object get();
}
