package results;

import java.util.Collection;

/**
 * Static helpers over result collections (such as the permissions still missing after a request).
 */
public final class ResultBinding {

    private ResultBinding() {
    }

    /** True when the collection holds no elements. */
    public static boolean isEmpty(Collection collection) {
        return collection.isEmpty();
    }
}
