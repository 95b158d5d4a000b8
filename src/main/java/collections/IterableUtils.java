package collections;

import java.util.Collection;

/**
 * Short name for Kotlin's collection helper: each member hands on to its logic.
 */
public final class IterableUtils {

    private IterableUtils() {
    }

    /** The collection's size, or the default for an iterable that is not a collection. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
