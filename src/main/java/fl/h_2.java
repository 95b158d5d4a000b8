package fl;

/**
 * R8 outline helpers (no library class): the long hash step of the generated data-class bodies,
 * and a three-part string join.
 */
public final class h_2 {

    private h_2() {
    }

    /** Adds a long field: {@code (result + hash(value)) * multiplier}. */
    public static int h(int result, long value, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** Joins three values' texts in order. */
    public static String p(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
