package settings2;

import interop.InteropState;

/**
 * Supplies the current interop state on demand.
 */
public interface StateProvider {
    InteropState provide();
}
