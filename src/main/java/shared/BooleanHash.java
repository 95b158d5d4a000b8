package shared;

/**
 * R8 outline helper of the generated data-class bodies: the boolean hash step.
 */
public final class BooleanHash {

    private BooleanHash() {
    }

    /** Adds a boolean field: {@code (result + hash(value)) * multiplier}. */
    public static int addBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
