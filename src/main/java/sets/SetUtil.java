package sets;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Builds read-only sets, handing on to the Kotlin standard library.
 */
public final class SetUtil {

    private SetUtil() {
    }

    /** A read-only set holding only the given element. */
    public static Set of(Object element) {
        return SetsKt.setOf(element);
    }
}
