package spec;

import java.util.LinkedHashSet;

/**
 * The cookie store's callback registry: the listeners (web controllers' pending-action appliers)
 * told each time the store has flushed its cookies. Controllers add themselves on create and
 * remove themselves on destroy.
 */
public final class DecorationSpec {

    /** The registered callbacks, in the order they were added. */
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
}
