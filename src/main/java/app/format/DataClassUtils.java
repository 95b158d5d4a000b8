package app.format;

/**
 * Shared steps of generated hashCode and toString bodies.
 */
public final class DataClassUtils {

    private DataClassUtils() {
    }

    /** Adds a boolean field to a running 31-based hash and multiplies for the next field. */
    public static int combineBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String finishBuilder(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
