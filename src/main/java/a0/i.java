package a0;

import java.util.Iterator;

/**
 * R8 outline helpers of the generated data-class bodies: hash steps (add one field's hash to the
 * running 31-based result, then multiply) and the closing steps of {@code toString}.
 */
public final class i {

    private i() {
    }

    /** Adds an int field: {@code (result + value) * multiplier}. */
    public static int a(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    /** Adds an object field (null hashes as 0): {@code (result + hash(value)) * multiplier}. */
    public static int c(int result, int multiplier, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The error for a collection that must be empty but holds an element. */
    public static RuntimeException e(Iterator<?> iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }

    /** Joins three values' texts in order. */
    public static String j(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Appends the last (int) field and the closing character, and returns the text. */
    public static String k(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String l(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Same as {@link #l}. */
    public static String m(StringBuilder builder, Object value, char closing) {
        return l(builder, value, closing);
    }
}
