package util;

/**
 * Helpers shared by generated code: the position of a constant numbered from 1, and the start of
 * a string builder.
 */
public final class CacheDir {

    private CacheDir() {
    }

    /** Constants are numbered from 1; the position is one less (1 gives 0, 2 gives 1). */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
