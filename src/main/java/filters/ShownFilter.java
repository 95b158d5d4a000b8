package filters;

import java.util.HashSet;
import java.util.Set;

/** Lets each item key through once: an item counts as shown the first time it is seen. */
public final class ShownFilter {

    public final Set<Object> seen = new HashSet<>();

    public boolean firstTime(Object key) {
        return seen.add(key);
    }
}
