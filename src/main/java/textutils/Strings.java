package textutils;

/**
 * Shared tail of the generated toString bodies (R8 outline).
 */
public final class Strings {

    private Strings() {
    }

    /** Appends the last field and the closing text, and returns the text. */
    public static String finish(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
