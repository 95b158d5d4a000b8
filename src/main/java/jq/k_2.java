package jq;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Short name for Kotlin's {@code CollectionsKt__CollectionsKt}: each member hands on to the real one. */
public final class k_2 {

    private k_2() {
    }

    /** getLastIndex(list). */
    public static int W(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwIndexOverflow(). */
    public static void a0() {
        CollectionsKt.throwIndexOverflow();
    }
}
