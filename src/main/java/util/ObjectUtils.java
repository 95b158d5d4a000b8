package util;

/** Argument checks that fail fast with the argument's name. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Rejects a value that names no state (negative). */
    public static void checkValue(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " must not be negative, was " + value);
        }
    }
}
