package textutil;

/**
 * Closing and wrapping steps of generated {@code toString} bodies and messages.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Appends the last field's value and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Appends the value and the closing character, and returns the text. */
    public static String appendAndFinish(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Returns {@code prefix + number + suffix}. */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
