package common;

/**
 * Shared steps of the generated hashCode/toString bodies (R8 outlines).
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds an int field to a running 31-based hash and multiplies for the next field. */
    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the last int field and the closing character, and returns the text. */
    public static String finishToString(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
