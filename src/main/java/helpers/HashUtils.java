package helpers;

/**
 * R8 outline helpers of the generated data-class bodies: hash steps (add one field's hash to the
 * running 31-based result, then multiply) and the closing steps of {@code toString}.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds an int field: {@code (result + value) * multiplier}. */
    public static int addIntHash(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    /** Same step as {@link #addIntHash}. */
    public static int mixInt(int value, int result, int multiplier) {
        return addIntHash(value, result, multiplier);
    }

    /** Adds an object field (null hashes as 0): {@code (result + hash(value)) * multiplier}. */
    public static int mixString(int result, int multiplier, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Same as {@link #appendClosing}. */
    public static String finishWithObject(StringBuilder builder, Object value, char closing) {
        return appendClosing(builder, value, closing);
    }

    /** Same as {@link #appendClosing}. */
    public static String finishWithString(StringBuilder builder, String value, char closing) {
        return appendClosing(builder, value, closing);
    }

    /** Joins two texts. */
    public static String concat(String first, Object second) {
        return first + second;
    }
}
