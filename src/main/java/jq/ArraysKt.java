package jq;

import java.util.List;

/** Short name for Kotlin's {@code ArraysKt} facade (a second minified copy): members hand on to the real one. */
public final class ArraysKt {

    private ArraysKt() {
    }

    /** asList(array), as {@code listOf(a, b, ...)} compiles to. */
    public static List h0(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
