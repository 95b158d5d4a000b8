package format;

/**
 * Shared step of the generated hashCode bodies (R8 outline) for long fields.
 */
public final class Strings {

    private Strings() {
    }

    /** Adds a long field to a running 31-based hash and multiplies for the next field. */
    public static int combineLong(int result, long value, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
