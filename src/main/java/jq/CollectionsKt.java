package jq;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Short name for Kotlin's {@code CollectionsKt} facade: each member hands on to the real one. */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    /** getOrNull(list, index), called with the index first. */
    public static Object j0(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List plus(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /** toList(iterable). */
    public static List z0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** toMutableList(collection). */
    public static List A0(Collection collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    /** toSet(iterable). */
    public static Set B0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
