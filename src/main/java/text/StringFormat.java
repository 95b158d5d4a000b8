package text;

/**
 * Closing and joining steps of the generated {@code toString} bodies.
 */
public final class StringFormat {

    private StringFormat() {
    }

    /** Appends the last field's value and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Joins the five parts in order. */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
