package app.collections;

import java.util.Arrays;
import java.util.List;

/**
 * Collection helpers under the name the app's model code uses (kotlin's listOf).
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** A fixed-size list backed by the array, in its order. */
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }
}
