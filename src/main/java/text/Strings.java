package text;

/**
 * Shared string and hash steps (R8 outlines): joining a few values into one text, and the long
 * step of the generated data-class {@code hashCode} bodies.
 */
public final class Strings {

    private Strings() {
    }

    /** Joins the values' texts in order, with nothing between them. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * The outline for a text followed by a number takes the number first: {@code concat(404, "code=")}
     * is {@code "code=404"}.
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** Same as {@link #concat}. */
    public static String join(Object... parts) {
        return concat(parts);
    }

    /** The prefix followed by the number, e.g. {@code prefixed(2, "f")} is {@code "f2"}. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** Adds a long field to a running 31-based hash: {@code (result + hash(value)) * multiplier}. */
    public static int hashLong(int result, long value, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** Same step as {@link #hashLong}. */
    public static int combineLong(int result, long value, int multiplier) {
        return hashLong(result, value, multiplier);
    }

    /** Same step as {@link #hashLong}. */
    public static int combine(int result, long value, int multiplier) {
        return hashLong(result, value, multiplier);
    }
}
