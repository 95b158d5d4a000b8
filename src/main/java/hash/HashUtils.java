package hash;

/**
 * R8 outline helper of the generated data-class bodies: the int hash step.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds an int field: {@code (result + value) * multiplier}. */
    public static int combine(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }
}
