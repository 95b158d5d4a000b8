package kotlinext;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection extensions under the name the app uses; each hands on to
 * {@link CollectionsKt}.
 */
public final class CollectionExtensions {

    private CollectionExtensions() {
    }

    /**
     * joinToString with Kotlin's defaults: mask bit 2 = default prefix (""), bit 4 = default
     * postfix (""); no limit, and "..." would mark a truncation.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        CharSequence realPrefix = (mask & 2) != 0 ? "" : prefix;
        CharSequence realPostfix = (mask & 4) != 0 ? "" : postfix;
        return CollectionsKt.joinToString(items, separator, realPrefix, realPostfix, -1, "...", transform);
    }

    /** A new list of the items, in iteration order. */
    public static java.util.List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
