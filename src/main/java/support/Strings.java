package support;

/**
 * R8 outline helper of the generated data-class bodies: the long hash step.
 */
public final class Strings {

    private Strings() {
    }

    /** Adds a long field: {@code (result + hash(value)) * multiplier}. */
    public static int addLongHash(int result, long value, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
