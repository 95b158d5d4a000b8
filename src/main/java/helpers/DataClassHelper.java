package helpers;

/**
 * Shared step of the generated hashCode bodies (R8 outline) for boolean fields.
 */
public final class DataClassHelper {

    private DataClassHelper() {
    }

    /** Adds a boolean field to a running 31-based hash and multiplies for the next field. */
    public static int combineBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
