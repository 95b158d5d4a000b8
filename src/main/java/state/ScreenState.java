package state;

/**
 * The state a screen keeps while it lives: the result screen holds it in its component, and the
 * screens' task dispatcher hands it back for the kinds that carry none of their own. No members
 * are read through this type; each screen state is its own class.
 */
public interface ScreenState {
}
