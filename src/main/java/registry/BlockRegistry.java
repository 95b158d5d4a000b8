package registry;

import java.util.HashMap;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class BlockRegistry {
    public HashMap bindings;

    public BlockRegistry() {
    }
}
