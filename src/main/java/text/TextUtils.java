package text;

/**
 * R8 outline helper of the generated data-class bodies: the closing step of {@code toString}.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /** Appends the last (long) field and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, long value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
