package savedstate2;

/**
 * The saved-state registry of a screen under the name some screens use: values registered here
 * are saved with the screen's state and restored from it.
 */
public interface StateRegistry extends state.StateRegistry {
}
