package savedstate2;

/**
 * A property of a screen kept in its saved state (see {@link savedstate.StateProperty}).
 */
public interface StateProperty extends savedstate.StateProperty {
}
