package util;

/**
 * Hash step of the generated data-class bodies for a boolean field.
 */
public final class HashCodes {

    private HashCodes() {
    }

    /** Adds a boolean field: {@code (result + hash(value)) * multiplier}. */
    public static int combine(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** Same step as {@link #combine}. */
    public static int addBoolean(int result, int multiplier, boolean value) {
        return combine(result, multiplier, value);
    }
}
