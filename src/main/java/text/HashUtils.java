package text;

/**
 * Shared text steps (R8 outlines): the tail of the generated {@code toString} bodies and the
 * joining of a few strings into one message.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last int field and the closing character, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Joins the three parts in order, with nothing between them. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
