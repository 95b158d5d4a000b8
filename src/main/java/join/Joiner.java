package join;

/**
 * Joins two strings into one, the second right after the first (the request url builder puts the
 * base url and the path together with it once the slashes are settled).
 */
public final class Joiner {

    private Joiner() {
    }

    /** {@code first} followed by {@code second}; a null part reads "null". */
    public static String join(String first, String second) {
        return first + second;
    }
}
