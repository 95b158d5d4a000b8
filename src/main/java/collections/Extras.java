package collections;

import java.util.Collections;
import java.util.Map;

/**
 * Extra parameters of an analytics event: {@link #EMPTY} when an event carries none.
 */
public final class Extras {

    public static final Map EMPTY = Collections.emptyMap();

    private Extras() {
    }
}
