package text;

/**
 * R8 outline helper of the generated data-class bodies: the closing step of {@code toString}.
 */
public final class TextSupport {

    private TextSupport() {
    }

    /** Appends the last (boolean) field and the closing character, and returns the text. */
    public static String finish(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
