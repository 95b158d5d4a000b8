package hashing;

/**
 * Shared steps of the generated data-class bodies (R8 outlines): each hash step adds one field's
 * hash to the running 31-based result and multiplies for the next field; the closing steps end a
 * {@code toString} text.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds an int field: {@code (result + value) * multiplier}. */
    public static int hashInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    /** Same step as {@link #hashInt}. */
    public static int addInt(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    /** Same step as {@link #hashInt}. */
    public static int combineInt(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    /** Same step as {@link #hashInt}. */
    public static int combine(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    /** Adds a String field (null hashes as 0): {@code (result + hash(value)) * multiplier}. */
    public static int hashString(int result, int multiplier, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Same step as {@link #hashString}. */
    public static int addString(int result, int multiplier, String value) {
        return hashString(result, multiplier, value);
    }

    /** Same step as {@link #hashString}. */
    public static int combineString(int result, int multiplier, String value) {
        return hashString(result, multiplier, value);
    }

    /** Same step as {@link #hashString}. */
    public static int combine(int result, int multiplier, String value) {
        return hashString(result, multiplier, value);
    }

    /** Appends the last (int) field and the closing character, and returns the text. */
    public static String appendClose(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Same as {@link #appendClose}. */
    public static String finish(StringBuilder builder, int value, char closing) {
        return appendClose(builder, value, closing);
    }

    /** The error for a collection that must be empty but holds an element. */
    public static RuntimeException unexpectedElement(java.util.Iterator<?> iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
