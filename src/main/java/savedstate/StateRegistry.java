package savedstate;

import state.StateContainer;

/**
 * The saved-state registry of a screen: values registered here are saved with the screen's state
 * and restored from it.
 */
public interface StateRegistry extends StateContainer {
}
