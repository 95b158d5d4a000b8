package jq;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

/** Short name for Kotlin's {@code ArraysKt} facade: each member hands on to the real one. */
public final class i {

    private i() {
    }

    /** asList(array). */
    public static List U(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** contains(array, element). */
    public static boolean W(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    /** toList(array). */
    public static List l0(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** toSet(array). */
    public static Set m0(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
