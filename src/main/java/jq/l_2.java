package jq;

import kotlin.collections.CollectionsKt;

/** Short name for Kotlin's {@code CollectionsKt__IterablesKt}: each member hands on to the real one. */
public final class l_2 {

    private l_2() {
    }

    /** collectionSizeOrDefault(iterable, default). */
    public static int b0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
