package strings;

/**
 * String building helpers for the text that the compiler's string templates produce. Where the
 * number comes first ({@link #concat(int, String)}, {@link #join}), the text parts still lead.
 */
public final class Strings {

    private Strings() {
    }

    /** Returns {@code prefix} followed by {@code value}. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Returns {@code first}, {@code separator} and {@code value} in that order. */
    public static String concat(String first, String separator, Object value) {
        return first + separator + value;
    }

    /** Returns {@code prefix} followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** Returns {@code prefix + first + middle + second}. */
    public static String join(Object first, String prefix, String middle, Object second) {
        return prefix + first + middle + second;
    }

    /** Adds the value's hash (0 for null) to {@code hash} and multiplies by {@code multiplier}. */
    public static int hashCombine(int hash, Object value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
