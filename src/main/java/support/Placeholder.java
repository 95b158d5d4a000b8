package support;

/**
 * Stands in a component's dependency slot once the slot has been set up and holds no object of
 * its own, so the slot is not set up again.
 */
public final class Placeholder {
}
