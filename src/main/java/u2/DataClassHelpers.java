package u2;

/**
 * Readable name for the R8 outline helpers of {@link g0_2} (steps of generated data-class bodies).
 */
public final class DataClassHelpers {

    private DataClassHelpers() {
    }

    /** Adds a boolean field to a hash: {@code (result + hash(value)) * multiplier}. */
    public static int hashBoolean(int result, int multiplier, boolean value) {
        return g0_2.b(result, multiplier, value);
    }

    /** Appends the last (long) field and the closing character, and returns the text. */
    public static String appendLongAndClose(StringBuilder builder, long value, char closing) {
        return g0_2.h(builder, value, closing);
    }
}
