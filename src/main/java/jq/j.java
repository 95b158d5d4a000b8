package jq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Short name for Kotlin's {@code CollectionsKt___CollectionsKt} facade: each member hands on to the
 * real one. Some calls pass the arguments in another order (index or element first).
 */
public final class j {

    private j() {
    }

    /** contains(iterable, element). */
    public static boolean d0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** drop(iterable, n), called with n first. */
    public static List e0(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** filterNotNull(iterable). */
    public static List f0(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** first(list). */
    public static Object g0(List list) {
        return CollectionsKt.first(list);
    }

    /** first(iterable). */
    public static Object h0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** firstOrNull(list). */
    public static Object i0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(list, index), called with the index first. */
    public static Object j0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with defaults: mask bits 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform. */
    public static String m0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last(list). */
    public static Object n0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull(list). */
    public static Object o0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** minus(iterable, element), called with the element first. */
    public static ArrayList p0(Object element, Iterable iterable) {
        return new ArrayList(CollectionsKt.minus(iterable, element));
    }

    /** plus(collection, elements). */
    public static ArrayList q0(Collection collection, Iterable elements) {
        return new ArrayList(CollectionsKt.plus(collection, elements));
    }

    /** plus(collection, element). */
    public static ArrayList r0(Collection collection, Object element) {
        return new ArrayList(CollectionsKt.plus(collection, element));
    }

    /** sortedWith(iterable, comparator). */
    public static List w0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList(iterable). */
    public static List z0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet(iterable). */
    public static Set B0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
