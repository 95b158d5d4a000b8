package common;

/**
 * Shared steps of the generated hashCode bodies (R8 outlines) for long fields.
 */
public final class Strings {

    private Strings() {
    }

    /** Adds a long field to a running 31-based hash and multiplies for the next field. */
    public static int hashLong(int result, long value, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** Same step as {@link #hashLong}. */
    public static int addLong(int result, long value, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
