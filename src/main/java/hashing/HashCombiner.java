package hashing;

/**
 * Hash step of generated hashCode bodies for a boolean field: adds its hash to the running
 * 31-based result and multiplies for the next field.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int add(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
