package common;

/**
 * R8 outline helpers of the generated data-class bodies: the boolean hash step and the closing
 * step of {@code toString}.
 */
public final class ObjectHelpers {

    private ObjectHelpers() {
    }

    /** Adds a boolean field: {@code (result + hash(value)) * multiplier}. */
    public static int combine(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last (long) field and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, long value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
