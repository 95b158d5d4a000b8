package util;

/**
 * Null-safe equality of two values.
 */
public final class Equality {

    private Equality() {
    }

    /** True when both are null or first equals second. */
    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** Same as {@link #equal}. */
    public static boolean areEqual(Object first, Object second) {
        return equal(first, second);
    }
}
