package text;

/**
 * Shared tail of the generated toString bodies (R8 outline).
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** Appends the last boolean field and the closing character, and returns the text. */
    public static String finish(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends both parts and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
