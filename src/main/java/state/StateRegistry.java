package state;

/**
 * The saved-state registry of a screen under the name its controllers use (see
 * {@link savedstate.StateRegistry}).
 */
public interface StateRegistry extends savedstate.StateRegistry {
}
