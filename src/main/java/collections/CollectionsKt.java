/*
 * Forwards list and iterable calls from Java code to Kotlin's collection facade, so callers get
 * Kotlin's behaviour, such as joinToString's default-argument mask, without naming the Kotlin
 * class.
 */
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/** Short name for Kotlin's {@code kotlin.collections.CollectionsKt} facade: each member hands on to the real one. */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    public static Object first(List list) {
        // Kotlin's first throws NoSuchElementException on an empty list, while firstOrNull below
        // returns null instead.
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** joinToString with defaults: mask bits 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Bit 1 swaps the separator for ", ". The limit stays -1 (no limit) and the truncation
        // text stays "..." whatever the mask, so mask 6 joins the items with the given separator
        // and no prefix or postfix.
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static List plus(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static boolean removeAll(List list, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
