package support;

/**
 * Shared steps of the generated data-class bodies (R8 outlines): the boolean step of
 * {@code hashCode} and the closing step of {@code toString}.
 */
public final class DataClasses {

    private DataClasses() {
    }

    /** Adds a boolean field to a running 31-based hash and multiplies for the next field. */
    public static int hashBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last (long) field and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, long value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
