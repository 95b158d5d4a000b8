package collections;

import kotlin.collections.CollectionsKt;

/**
 * Short name for Kotlin's {@code collectionSizeOrDefault}: each member hands on to the real one.
 */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    /** The size of a collection, or {@code defaultSize} for any other iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Same as {@link #collectionSizeOrDefault}. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
